/*
 * Draws the main screen's top bar as a composable function object: invoke composes TopBar, which
 * stacks an action row over a tab row. The navigator is the shared state for every control: back,
 * the places and settings entries, and the tab clicks all go through it. placeSaved is fixed at
 * construction, and it picks the save button's label, tint and what toggleSaved does. The alerts
 * tab carries a badge with the count of the current place's active rules.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.telbevia.weatherpush.R

/**
 * The main screen's top bar: back while a screen or another tab is open, the place's name, save or remove the place,
 * use my location, the places and settings screens; below them the tabs, the alerts tab counting the place's active rules.
 */
class MainTopBar(
    private val viewModel: WeatherViewModel,
    private val localizer: Translator,
    private val launcher: hv1,
    private val alertSource: PushAlertManager,
    private val navigator: ScreenNavigator,
    private val onBack: Function0<Any?>,
    private val placeSaved: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is not read.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        compose(composer as zz0, 0) { TopBar() }
        return Unit
    }

    /**
     * Translates a key with an empty argument list.
     */
    private fun text(key: String) = localizer.translate(key, emptyList<Any>())

    @Composable
    private fun TopBar() {
        // The theme roles only supply the tint of the save icon.
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        Column(Modifier.statusBarsPadding()) {
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The back entry appears only while the navigator reports something to go back to.
                if (navigator.canGoBack()) {
                    Entry(2131165289, text("common.back"), Color.Unspecified) {
                        // When navigator.back() has nothing to close, the outer onBack action runs
                        // instead.
                        if (!navigator.back()) onBack.invoke()
                    }
                }
                // Weight 1 lets the header take all the width the icon entries leave free.
                WeatherScreensKt.Header(p02(Modifier.weight(1f).padding(8.dp)), zz0.of(currentComposer), 0)
                // When saved, the label offers removal and the tint is the accent colour;
                // otherwise the label offers adding and the tint is the secondary label colour.
                Entry(2131165284, text(if (placeSaved) "a11y.remove_favorite" else "a11y.add_favorite"),
                    Color((if (placeSaved) roles.accent else roles.labelSecondary).toULong())) { toggleSaved() }
                Entry(2131165270, text("a11y.detect_location"), Color.Unspecified) {
                    launcher.a.launch("android.permission.ACCESS_COARSE_LOCATION")
                }
                Entry(2131165276, text("nav.locations_title"), Color.Unspecified) { navigator.navigate("places") }
                Entry(R.drawable.ic_open_settings, text("common.settings"), Color.Unspecified) { navigator.navigate("settings") }
            }
            val tab = navigator.tab.value as Destination
            // Counts the current place's rules whose on flag is set; with no rules found the count
            // is 0, so no badge is shown.
            val active = alertSource.k(viewModel.getCurrentWeather())?.rules?.count { (it as Rule).on } ?: 0
            // The tab ordinal is the selected index, so Destination.entries must stay in the same
            // order as the tabs drawn below.
            PrimaryTabRow(tab.ordinal) {
                // A tab shows as selected only while no screen is open over the tabs.
                Destination.entries.forEach { destination ->
                    Tab(tab == destination && navigator.current() == null, { navigator.select(destination) }, text = {
                        if (destination != Destination.Alerts) {
                            // The key is built from the name, so a Radar destination reads the key
                            // nav.radar.
                            Text(text("nav." + destination.name.lowercase()))
                        } else {
                            // The Alerts tab's label is ComposableSectionLambda 4's.
                            val label = @Composable {
                                vw1.D(-1, ComposableSectionLambda(localizer, 4), zz0.of(currentComposer)).invoke(currentComposer, 0)
                            }
                            // The badge appears only for one or more active rules, so three active
                            // rules show 3.
                            if (active > 0) BadgedBox({ Badge { Text(active.toString()) } }) { label() } else label()
                        }
                    })
                }
            }
        }
    }

    @Composable
    private fun Entry(icon: Int, description: String, tint: Color, onClick: () -> Unit) {
        IconButton(onClick) { Icon(painterResource(icon), description, Modifier.size(24.dp), tint) }
    }

    /**
     * Both removal and adding pass the current place through ForecastCache.withStableId.
     */
    private fun toggleSaved() {
        val place = viewModel.getCurrentWeather()
        if (placeSaved) {
            viewModel.removeForecast(ForecastCache.withStableId(place))
        } else {
            // Adding appends to the list from getForecasts, writes it to savedPlaces, then calls
            // syncForecasts; removal only calls removeForecast.
            viewModel.savedPlaces.value = viewModel.getForecasts() + ForecastCache.withStableId(place)
            viewModel.syncForecasts()
        }
    }
}
