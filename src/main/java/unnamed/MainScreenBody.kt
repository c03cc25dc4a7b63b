package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The main screen's body (kind 0): the screen opened over the tabs, else the selected tab (the weather once a forecast
 * is there, laid out for the width, a progress bar until then; the alert list; the radar). Back closes what is open,
 * then leaves.
 */
class MainScreenBody(
    private val pageState: q54,
    private val viewModel: WeatherViewModel,
    private val onBack: Function0<Any?>,
    private val localizer: Translator,
    @Suppress("unused") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as zz0, 0) { Body(padding as PaddingValues) }
        return Unit
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        val navigator = (AppLocals.LocalNavigator.a as CompositionLocal<*>).current as ScreenNavigator
        BackHandler { if (!navigator.back()) onBack.invoke() }
        val screen = navigator.current()
        val forecast = viewModel.forecast.value as Forecast?
        // The radar's frames outlive the tab, so that coming back shows them at once.
        val radar = remember { WeatherForecastRepository(viewModel.repository) }
        when {
            screen != null -> Page(padding) {
                when (screen.route) {
                    "places" -> PlaceScreen.Places(viewModel, navigator)
                    "settings" -> SettingsScreens.Settings(viewModel, navigator)
                    "legal" -> SettingsScreens.Legal(viewModel, navigator, screen.args[0] as String)
                    "rule" -> key(screen) {
                        RuleEditor.Editor(viewModel, navigator, screen.args[0] as PlaceRules?,
                            screen.args[1] as LocationSettings, screen.args[2] as Rule?, screen.args.getOrNull(3) as NewPlaceData?)
                    }
                }
            }
            navigator.tab.value == Destination.Alerts -> Page(padding) {
                WeatherScreensKt.AlertsScreen(0, zz0.of(currentComposer))
            }
            navigator.tab.value == Destination.Radar -> Box(Modifier.padding(padding).fillMaxSize()) {
                val composer = zz0.of(currentComposer)
                RadarUiUtils.e(radar, localizer, viewModel.getCurrentWeather(), na.B(composer), composer, 0)
            }
            // Until a forecast is there, a progress bar; when the refresh failed with none saved, why, and a retry.
            forecast == null -> when (val error = viewModel.errorMessage.value as ErrorState?) {
                null -> LinearProgressIndicator(Modifier.padding(padding).fillMaxWidth())
                else -> Page(padding) {
                    Title(text(error.name))
                    TextButton({ viewModel.refresh() }) {
                        vw1.D(-1, StringResourceLambda(viewModel.getLanguageTag(), 11), zz0.of(currentComposer)).invoke(this, currentComposer, 0)
                    }
                }
            }
            else -> BoxWithConstraints(Modifier.padding(padding)) {
                // Two panes from 840 dp; lying, the chart over its choosers and sections; else the panel: its sections,
                // whose header opens the places, over a tall chart.
                val composer = zz0.of(currentComposer)
                when {
                    maxWidth >= 840.dp -> WeatherScreensKt.WeatherScreen(forecast, composer, 0)
                    maxWidth > maxHeight -> WeatherScreensKt.ChartSection(forecast, maxHeight.value, composer, 0)
                    else -> WeatherScreensKt.WeatherPanel(forecast, maxHeight.value, { navigator.navigate("places") }, composer, 0)
                }
            }
        }
    }

    @Composable
    private fun Page(padding: PaddingValues, content: @Composable () -> Unit) {
        // The insets that the main top bar takes are used up, so that a page's own top bar adds none again.
        Column(Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize().verticalScroll(pageState.a).padding(16.dp)) { content() }
    }

    private fun text(key: String, vararg args: String) = localizer.translate(key, args.toList())

    @Composable
    private fun Title(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge)
    }
}
