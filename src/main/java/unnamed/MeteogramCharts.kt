package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import kotlinx.serialization.builtins.ListSerializer

/**
 * The forecast chart (cc1.h): the meteogram that the weather core lays out for the box the chart gets, over the days
 * and in the units chosen, with the frost and heat thresholds of the place's rules that are on, drawn by
 * MeteogramContent. The radar's hours are marked when the rain nowcast comes from it.
 */
object MeteogramCharts {
    @JvmStatic
    fun show(forecast: Forecast?, modifier: p02, compact: Boolean, composer: zz0) = compose(composer, 0) { Chart(forecast, modifier, compact) }

    /** The request for a box of width by height dp; null until the box is measured. */
    @JvmStatic
    fun request(forecast: Forecast, width: Double, height: Double, compact: Boolean, days: Double, units: UnitSystem,
        rules: PlaceRules?, fontScale: Double, now: Long): MeteogramSceneRequest {
        val on = (rules?.rules as List<*>?).orEmpty().map { it as Rule }.filter { it.on }
        val threshold = { kind: WeatherKind -> on.firstOrNull { it.kind == kind }?.value }
        return MeteogramSceneRequest(null, forecast.entries, fontScale, height, forecast.location.latitude, forecast.location.longitude, now,
            ThresholdSpec(threshold(WeatherKind.Frost), threshold(WeatherKind.Heat)), units,
            if (compact) DisplayMode.Compact else DisplayMode.Full, days, width,
            ZoneInfo(forecast.entries.firstOrNull()?.time?.offset?.totalSeconds ?: 0))
    }

    @Composable
    private fun Chart(forecast: Forecast?, modifier: p02, compact: Boolean) {
        val state = (AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState
        val model = state.viewModel
        val navigator = (AppLocals.LocalNavigator.a as CompositionLocal<*>).current as ScreenNavigator
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        val density = LocalDensity.current
        val dataPoints = remember { u32(mutableStateOf<Any?>(null)) }
        val layout = remember { u32(mutableStateOf<Any?>(null)) }
        val selection = remember { MeteogramSelection() }
        val size = dataPoints.value as ue2?
        val days = model.scaleFactor.doubleValue
        val units = model.getUnitConfig()
        val rules = state.alerts.k(model.getCurrentWeather())
        val scene = remember(forecast, size, days, units, rules, compact) {
            if (forecast == null || size == null) null else {
                val height = (size.f as Double).takeIf { it.isFinite() } ?: 160.0
                MeteogramLayout.of(request(forecast, size.g as Double, height, compact, days, units, rules, density.fontScale.toDouble(), System.currentTimeMillis()))
            }
        }
        val nowcast = model._currentWeather.value as Nowcast?
        val frame = nowcast?.let { MeteogramRadarFrame(it.time) }
        val showRadar = nowcast != null && nowcast.stepMinutes < 60
        val renderer = remember(density, roles) { MeteogramRenderer(density.density, roles, roles.background == AppContent.DARK.background) }
        BoxWithConstraints(modifier.a) {
            MeteogramContent(scene, density.fontScale.toDouble(), model.getLanguageTag(), { selection.a.value = null; Unit },
                dataPoints, layout, selection, renderer, frame, showRadar, navigator).invoke(yq(this, if0(density)), zz0.of(currentComposer), 0)
        }
    }
}
