package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rule editor (the route "rule") as the merged lambdas draw its pieces: the top bar (ComposableCaseLambda 21 for a
 * saved rule, with back and delete; 22 for a new one, with cancel and add), the place and the kind's chips for a new
 * rule (ComposableCaseLambda 3, ComposableLambda 1), what the kind asks for (the rain-soon hint, the threshold and
 * look-ahead fields, the wind window with its directions and hints), on or off, why the last save failed, save, and
 * switching off the place's rules. Every save goes through [rememberSave].
 */
object RuleEditor {
    /**
     * A save of a place's rules (ComposableLambda 2): it asks for the notification permission first where needed, and the
     * answer (TaggedLambda 3) goes on with the kept save.
     */
    @Composable
    fun rememberSave(alerts: PushAlertManager): ComposableLambda {
        val pending = remember { u32(mutableStateOf(null)) }
        val launcher = ta4.T(vx3(3), TaggedLambda(alerts, pending, 3.toByte()), zz0.of(currentComposer))
        return ComposableLambda(LocalContext.current, launcher, alerts, pending, 2.toByte())
    }

    @Composable
    fun Editor(model: WeatherViewModel, navigator: ScreenNavigator, placeRules: PlaceRules?, place: LocationSettings, rule: Rule?, event: NewPlaceData?) {
        val strings = model.getLanguageTag()
        val alerts = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).alerts
        val editor = remember {
            // A new rule's place hands no rules over: the place's own, else the location-following set where it follows.
            val base = placeRules ?: alerts.findAlertFor(place) ?: alerts.findActiveAlert()?.takeIf { event?.followsLocation == true }
            AlertEditor(model, navigator, alerts, base, place, rule, event)
        }
        editor.save = rememberSave(alerts)
        editor.scope = rememberCoroutineScope()
        val body: @Composable (Any) -> Unit = { lambda -> vw1.D(-1, lambda, zz0.of(currentComposer)).invoke(currentComposer, 0) }
        val label: @Composable (Int) -> Unit = { kind ->
            vw1.D(-1, StringResourceLambda(strings, kind.toByte()), zz0.of(currentComposer)).invoke(null, currentComposer, 0)
        }
        val kind = editor.kind()
        val saving = alerts.isLoading()
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        // The page lies under the main screen's top bar: the editor's own bar takes no room for the status bar.
        Column(Modifier.consumeWindowInsets(WindowInsets.statusBars), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            body(if (rule == null) ComposableCaseLambda(strings, editor, editor.loading, 22.toByte())
                else ComposableCaseLambda(strings, { editor.back(); Unit }, editor))
            if (rule == null) {
                body(ComposableCaseLambda(editor.places, PlaceChoices(editor.placeKey, strings), editor.placeKey, 3.toByte()))
                body(ComposableLambda(editor.taken, editor.kind, editor.threshold, editor.duration, 1.toByte()))
            }
            when (kind) {
                WeatherKind.RainSoon -> body(ComposableSectionLambda(strings, 1))
                WeatherKind.WindWindow -> {
                    body(ComposableCaseLambda(editor.settings(), editor.threshold, editor.duration, 4.toByte()))
                    val window = editor.window.value as WindWindow
                    val directions = ComposableCaseLambda(editor.settings(), { value: Any? ->
                        @Suppress("UNCHECKED_CAST")
                        editor.window.value = (editor.window.value as WindWindow).copy(directions = value as List<String>)
                        Unit
                    }, window.directions.toSet(), 2.toByte())
                    body(ComposableLambda(strings, window, { value: Any? -> editor.window.value = value; Unit },
                        vw1.D(-1, directions, zz0.of(currentComposer)), 0.toByte()))
                    body(ComposableSectionLambda(strings, 2))
                }
                else -> body(ComposableCaseLambda(editor.settings(), editor.threshold, editor.duration, 4.toByte()))
            }
            RadarUiUtils.SettingRow(strings.text("rules.on"),
                if (kind == WeatherKind.WindWindow) "" else strings.text("rules.delivery.push_hint"),
                editor.on.value == true, { editor.on.value = it; Unit }, zz0.of(currentComposer), 0)
            // Why the last save failed: the call's error, or notifications that the app may not show.
            val error = alerts.errorState.value?.let { "alert.error." + it.name.lowercase() }
            if (error != null) Text(strings.text(error), color = Color(roles.negative.toULong()))
            if (alerts.getPermissionState() == PermissionState.Denied && editor.on.value == true) {
                Text(strings.text("alert.error.permission"), color = Color(roles.negative.toULong()))
                TextButton({ alerts.openNotificationSettings() }) { label(4) }
            }
            Button({ editor.save() }, enabled = !saving && (rule != null || kind !in editor.taken)) {
                Text(strings.text("rules.save"))
            }
            if (editor.base?.hasActiveRule() == true) {
                TextButton({ editor.disableAll() }, enabled = !saving) { label(1) }
            }
        }
    }
}

/**
 * The rule editor's state: the place's rules as saved (null before its first), the rule being edited (null for a new
 * one, which the event opens: its place, whether it follows the location, its kind), the place that a new rule is for,
 * and the kind, threshold, look-ahead, on/off and wind window as changed; the rule group that a save applies.
 */
class AlertEditor(
    private val model: WeatherViewModel,
    private val navigator: ScreenNavigator,
    private val alerts: PushAlertManager,
    @JvmField val base: PlaceRules?,
    @JvmField val place: LocationSettings,
    @JvmField val rule: Rule?,
    event: NewPlaceData?,
) : AlertEditorState, RuleChipGroup {
    /** The kinds that the place has rules of: a new rule takes another. */
    @JvmField val taken: Set<WeatherKind> = base?.rules.orEmpty().map { (it as Rule).kind }.toSet()
    @JvmField val kind = state(rule?.kind ?: event?.kind ?: WeatherKind.values().firstOrNull { it !in taken } ?: WeatherKind.RainSoon)
    // What was typed; null keeps the rule's own value or the kind's default.
    @JvmField val threshold = state(null)
    @JvmField val duration = state(null)
    @JvmField val on = state(rule?.on ?: true)
    @JvmField val window = state(rule?.window ?: WindWindow())
    /** The places that a new rule can be for: the device's location, the places with rules, the saved places. */
    @JvmField val places: List<LabelSource> = (listOf(LabelSource(true, null)) +
        (alerts.getAlerts().filter { !it.followsLocation }.map { it.place } + model.getForecasts()).map { LabelSource(false, it) })
        .distinctBy { it.key() }
    /** The key of the place chosen; ActionTask 2 makes the first choice from the event. */
    @JvmField val placeKey = ActionTask(event ?: NewPlaceData(place, false, kind()), model, places, 2.toByte()).invoke() as MutableValue<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val loading = u32(alerts.loadingState as MutableState<Any>)
    lateinit var save: ComposableLambda
    lateinit var scope: CoroutineScope

    private fun state(value: Any?) = u32(mutableStateOf(value))

    fun kind() = kind.value as WeatherKind

    fun settings() = KindSettings(kind(), rule?.takeIf { it.kind == kind() })

    /** The rule as the editor shows it. */
    fun edited(): Rule {
        val kind = kind()
        val value = threshold.value as Double? ?: settings().threshold()
        val lookahead = duration.value as Long? ?: rule?.takeIf { it.kind == kind }?.lookahead
        return when (kind) {
            WeatherKind.RainSoon -> Rule(kind, null, on.value == true, null, null)
            WeatherKind.WindWindow -> Rule(kind, null, on.value == true, lookahead, (window.value as WindWindow).copy(speed = value!!))
            else -> Rule(kind, value, on.value == true, lookahead, null)
        }
    }

    override fun rules(): List<Rule> = listOf(edited())

    fun back() {
        navigator.back()
    }

    private fun submit(placeRules: PlaceRules) {
        save.invoke(placeRules, ActionCallback({ back(); Unit }, 1))
    }

    /**
     * Saves the rule into the place's rules; a new rule goes into the new rule set of the place chosen, or of the
     * location-following rules at the location that is looked up first.
     */
    @Suppress("UNCHECKED_CAST")
    fun save() {
        if (rule != null) return submit(base!!.withRule(edited()))
        val chosen = places.first { it.key() == placeKey.value }
        val event = NewPlaceData(chosen.place, chosen.active, kind())
        // The editor has no list item or map point selected of its own.
        val none = { u32(mutableStateOf(null)) }
        val saveRules = { rules: Any?, onResult: Any? -> save.invoke(rules, onResult); Unit }
        val tab = navigator.tab as MutableValue<Destination>
        if (chosen.active) {
            scope.launch {
                loadWeatherScreen(model, event, this@AlertEditor, alerts, saveRules, loading as MutableValue<Boolean>, none(), none(), tab, ::back)
            }
        } else {
            applyRuleSelection(event, this, alerts, saveRules, loading as MutableValue<Boolean>, none(), none(), tab, ::back, chosen.place!!)
        }
    }

    /** Deletes the rule from the place's rules (ActionTask 3) and saves them. */
    fun delete() = ActionTask(SaveSink(save), CurrentPlaceEvent(base!!, rule!!.kind), { back(); Unit }, 3.toByte()).invoke()

    /** Switches every rule of the place off and saves them. */
    fun disableAll() = submit(base!!.deactivateAll())
}

/** A rule kind's defaults in the editor, or the edited rule's own values: its threshold (a wind window's speed) and look-ahead. */
class KindSettings(@JvmField val kind: WeatherKind, private val rule: Rule?) : AlertSettings {
    override fun threshold(): Double? =
        if (kind == WeatherKind.WindWindow) (rule?.window ?: WindWindow()).speed else rule?.value ?: kind.defaultValue()

    override fun durationHours(): Long? = rule?.lookahead ?: kind.defaultLookahead()
}

/** The rule editor's place choices: the one whose key is chosen, an item's name ("My location" for the device's). */
class PlaceChoices(private val key: MutableValue<Any?>, private val strings: Translator) : ChoiceOptions {
    override fun chosen(list: List<*>): LabelSource? = list.firstOrNull { (it as LabelSource).key() == key.value } as LabelSource?

    override fun label(item: Any?): String =
        (item as LabelSource).place?.name.takeUnless { item.active } ?: strings.text("rules.my_location")

    override fun strings(): Translator = strings
}

/**
 * Opens the rule editor for a new rule where a new rule set is (ActionTask 4's sink, the alert list's button): at its
 * place, following the location if it does. The editor's save makes the set again for the place chosen.
 */
class NewRuleOpener(private val navigator: ScreenNavigator) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val rules = first as PlaceRules
        navigator.navigate("rule", null, rules.place, null, NewPlaceData(rules.place, rules.followsLocation, null))
        return Unit
    }
}

/** A save ([RuleEditor.rememberSave]) as the sink that ActionTask hands a place's rules and the save's callback to. */
class SaveSink(private val save: ComposableLambda) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = save.invoke(first, second)
}
