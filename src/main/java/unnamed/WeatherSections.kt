package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import uniffi.meteo_core.Meteo_coreKt

/**
 * The weather panel's sections (ProductChartContent's header; ChartSection's vw1.f, vw1.c, vw1.h): the current
 * conditions, the rain card with the offers under it, and the forecast's state.
 */
object Labels {
    @JvmStatic
    fun headerStart(changed: Int, composer: Composer) = compose(composer as zz0, 0) { CurrentConditions() }

    @JvmStatic
    fun headerMiddle(changed: Int, composer: Composer) = compose(composer as zz0, 0) {
        val forecast = model().forecast.value
        if (forecast != null) {
            val current = zz0.of(currentComposer)
            RainCardKt.RainCard(forecast, RainCardKt.currentInstant(current), m02.f, false, current, 0)
        }
        RainSoonOffer()
        StartLocationPrompt()
    }

    /**
     * The offer of rain-soon alerts while no place has rules: yes saves the rain-soon rule for the place shown (ActionTask 4:
     * the alert manager's new rule set, through the save that asks for the notification permission first); no puts it
     * away. The card itself opens the rule editor there (ModeTask's screen action).
     */
    @Composable
    private fun RainSoonOffer() {
        val screen = (AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState
        val alerts = screen.alerts
        val save = RuleEditor.rememberSave(alerts)
        var dismissed by rememberSaveable { mutableStateOf(false) }
        if (dismissed || !alerts.hasNoAlerts()) return
        val model = screen.viewModel
        val navigator = (AppLocals.LocalNavigator.a as CompositionLocal<*>).current as ScreenNavigator
        val actions = WeatherScreenActions({ navigator.select(it) }, { navigator.navigate("rule", null, it.place, null, it) })
        Card({ ModeTask(2.toByte(), actions, model, !alerts.hasNoAlerts()).invoke() }) {
            Row(Modifier.padding(4.dp)) {
                TextButton({ ActionTask(SaveSink(save), alerts, model, 4.toByte()).invoke() }) { Label(model.getLanguageTag(), 2) }
                TextButton({ dismissed = true }) { Label(model.getLanguageTag(), 12) }
            }
        }
    }

    /**
     * At start, while the place shown is not the device's location and the app may not read it, the offer to follow it:
     * the location permission (its answer as the top bar's), or stay, which ActionTask 18 keeps for later starts.
     */
    @Composable
    private fun StartLocationPrompt() {
        val model = model()
        val activity = LocalContext.current as Activity
        val preferences = remember { activity.getSharedPreferences("settings", Context.MODE_PRIVATE) }
        val dismissed = remember { u32(mutableStateOf(preferences.getBoolean("startLocationDismissed", false))) }
        val launcher = ta4.T(vx3(3), LocationPermissionAnswer(model, activity, 2), zz0.of(currentComposer))
        if (dismissed.value == true || model.isShowingCurrent() || model.getHasLocationPermission()) return
        Card {
            Row(Modifier.padding(4.dp)) {
                TextButton({ launcher.S("android.permission.ACCESS_COARSE_LOCATION") }) {
                    Text(model.getLanguageTag().text("home.use_current_location"))
                }
                TextButton({ ActionTask(preferences, { model.showWeather(model.getCurrentWeather(), false) }, dismissed, 18.toByte()).invoke() }) {
                    Label(model.getLanguageTag(), 5)
                }
            }
        }
    }

    @Composable
    private fun Label(strings: Translator, kind: Int) =
        vw1.D(-1, StringResourceLambda(strings, kind.toByte()), zz0.of(currentComposer)).invoke(null, currentComposer, 0)

    /** When the forecast was fetched, a retry while the last refresh failed, and the forecast's display mode. */
    @JvmStatic
    fun headerEnd(changed: Int, composer: Composer) = compose(composer as zz0, 0) {
        val model = model()
        val localizer = model.getLanguageTag()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            model.lastUpdated?.let { Text(localizer.formatTimestamp(TimePoint(it.toEpochMilli())), style = MaterialTheme.typography.bodySmall) }
            if (model.errorMessage.value != null) {
                TextButton({ model.refresh() }) {
                    vw1.D(-1, StringResourceLambda(localizer, 14), zz0.of(currentComposer)).invoke(this, currentComposer, 0)
                }
            }
            WeatherScreensKt.ModeSwitcher(listOf(ChartType.Chart, ChartType.List), model.getChartType(), ModeOrDaysLabel(localizer, 8.toByte()),
                ModeOrDaysLabel(localizer, 8.toByte()), { mode -> model.updateMode(mode as ChartType) }, zz0.of(currentComposer), 0)
        }
    }

    @Composable
    private fun model() = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel

    /** The entry in effect now as the weather core reads it: condition, temperature, wind and rain. */
    @Composable
    private fun CurrentConditions() {
        val model = model()
        val forecast = model.forecast.value ?: return
        val request = buildJsonObject {
            put("entries", JsonSupport.json.encodeToJsonElement(ListSerializer(ForecastEntry.serializer()), forecast.entries))
            put("nowMS", System.currentTimeMillis())
            put("units", model.getUnitConfig().key)
        }
        val conditions = runCatching { JsonSupport.json.parseToJsonElement(Meteo_coreKt.currentConditions(request.toString())).jsonObject }
            .getOrNull() ?: return
        val text = { key: String -> conditions[key]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content }
        val condition = text("condition")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(UiKit.conditionDrawable(condition)), condition, Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text("primaryText") ?: "\u2013", style = MaterialTheme.typography.headlineMedium)
                Text(model.getLanguageTag().translate(Meteo_coreKt.conditionKey(condition), emptyList<Any>()))
                text("secondaryText")?.takeIf { it.isNotEmpty() }?.let {
                    Text(it, color = Color(((ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles).labelSecondary.toULong()))
                }
            }
        }
    }
}
