// The app's names that the rule editor's case lambdas use (ComposableCaseLambda 2, 3, 4, 21, 22; ComposableLambda 0, 1;
// ActionTask 1 to 4; LocationSearchContent, the place chooser), with what they draw or do. LocalizedText, SectionContent and ComposableContent are merged classes whose
// other kinds belong to the places screen.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rule editor's state ([AlertEditor] is it). */
interface AlertEditorState

/** A rule kind's settings in the editor: its threshold and duration defaults. */
interface AlertSettings {
    fun threshold(): Double?

    fun durationHours(): Long?

    companion object {
        /** How many places a list holds. */
        @JvmField
        val limits = Limits(10)
    }

    class Limits(private val max: Int) {
        fun maxCount(): Int = max
    }
}

/** The rule editor's settings rows: the wind window's directions, the threshold and the look-ahead. */
object SettingsUi {
    /** The option chosen, in a field that opens a menu of [list]; an option's click goes to [onSelect] (LocationSearchContent). */
    @JvmStatic
    fun optionList(list: List<*>, options: ChoiceOptions, onSelect: Function1<Any?, Any?>, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            val expanded = remember { MutableStateHolder(mutableStateOf(false)) }
            val width = remember { mutableStateOf<Any?>(0) }
            val scope = ColumnScope(null, width, true, { _: Any? -> expanded.value = expanded.value != true }, expanded, null, null, null, null)
            Box {
                LocationSearchContent(options.chosen(list), { item: Any? -> options.label(item) }, options.strings(), expanded, list,
                    { item: Any? -> onSelect.invoke(item) }).invoke(scope, zz0.of(currentComposer), 0)
            }
        }

    /** The compass directions as chips, those of [set] chosen; a tap toggles one (ActionTask 0 hands on the new list). */
    @JvmStatic
    fun optionSet(settings: AlertSettings, set: Set<*>, onToggle: Function1<Any?, Any?>, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                WindWindow.ALL_DIRECTIONS.forEach { direction ->
                    FilterChip(direction in set, { ActionTask(direction, onToggle, set.toList(), 0.toByte()).invoke() },
                        { Text(direction) })
                }
            }
        }

    /**
     * The threshold shown in the app's units, as the alert list shows it; each number typed goes to [onChange] back in the
     * metric units that the rules keep.
     */
    @JvmStatic
    fun thresholdField(settings: AlertSettings, value: Double, onChange: Function1<Any?, Any?>, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            val kind = (settings as KindSettings).kind
            val screen = (AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState
            val unit = kind.unitFor(DisplayUnits.of(screen.viewModel.getUnitConfig()))
            val shown = if (unit == null) value.toString() else String.format(Locale.ROOT, "%.${unit.decimals}f", DisplayUnits.convert(unit, value))
            val label = screen.viewModel.getLanguageTag().translate("rules.threshold." + kind.key, listOf(unit?.symbol ?: ""))
            NumberField(kind, label, shown.removeSuffix(".0")) {
                it.replace(',', '.').toDoubleOrNull()?.let { typed -> onChange.invoke(if (unit == null) typed else (typed - unit.offset) / unit.factor) }
            }
        }

    /** The hours ahead that the rule looks; each whole number typed goes to [onChange]. */
    @JvmStatic
    fun durationField(settings: AlertSettings, value: Long, onChange: Function1<Any?, Any?>, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            NumberField((settings as KindSettings).kind, text("rules.lookahead"), value.toString()) {
                it.toLongOrNull()?.takeIf { hours -> hours > 0 }?.let(onChange::invoke)
            }
        }

    // The text typed stays as typed (a lone "-" or "2." is no number yet); another kind starts from its own value.
    @Composable
    private fun NumberField(kind: WeatherKind, label: String, value: String, onChange: (String) -> Unit) {
        var text by remember(kind) { mutableStateOf(value) }
        OutlinedTextField(text, { text = it; onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
    }
}

@Composable
private fun text(key: String): String = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel.getLanguageTag().text(key)

/** The rule editor's rows as ComposableLambda's cases 0 and 1 call them, the radar screen (case 12) and its frame stepping. */
object RadarUiUtils {
    /** A setting that is on or off: its title, a hint under it when there is one, and a switch; the row toggles. */
    @JvmStatic
    fun SettingRow(title: String, hint: String, checked: Boolean, onChange: Function1<Any?, Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch) { onChange.invoke(it) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title)
                if (hint.isNotEmpty()) {
                    Text(hint, color = Color(roles.labelSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
                }
            }
            Switch(checked, null)
        }
    }

    /** A chip per rule kind, [kind] chosen; the kinds of [selected] are taken by the place's other rules. */
    @JvmStatic
    fun RainRuleChips(kind: WeatherKind?, selected: Set<*>, onSelect: Function1<Any?, Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            WeatherKind.values().forEach { option ->
                FilterChip(option == kind, { onSelect.invoke(option) }, { Text(text("rules.kind." + option.key)) },
                    enabled = option == kind || option !in selected)
            }
        }
    }

    @JvmStatic
    fun e(repository: WeatherForecastRepository, strings: Translator, settings: LocationSettings, scope: g80, composer: zz0, changed: Int) =
        RadarScreen.show(repository, strings, settings, scope, composer, changed)

    /** The radar frame after index of size: the last is held for one more tick (needsDeque), then the first follows. */
    @JvmStatic
    fun nextIndex(index: Int, size: Int, holding: Boolean): PrefetchStep = when {
        index < size - 1 -> PrefetchStep(index + 1, false)
        holding -> PrefetchStep(0, false)
        else -> PrefetchStep(index, true)
    }
}

/** The wind window's daylight toggle (kind 0): the window with daylight only as the switch now says. */
class DaylightToggle(private val onChange: Function1<Any?, Any?>, private val window: WindWindow, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = onChange.invoke(window.copy(required = value as Boolean))
}

/** A rule kind's chip (kind 3): the kind chosen; its threshold and look-ahead start again from the kind's defaults. */
class e2(private val kindState: yh3?, private val first: u32?, private val second: u32?, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    private var placeable: sh2? = null

    /** Kind 16: MeasuringNode's placement of what it measured, at the origin. */
    constructor(@Suppress("UNUSED_PARAMETER") scope: px1, @Suppress("UNUSED_PARAMETER") node: MeasuringNode, placeable: sh2, kind: Byte) :
        this(null, null, null, kind) {
        this.placeable = placeable
    }

    override fun invoke(value: Any?): Any? {
        placeable?.let {
            rh2.k(value as rh2, it, 0, 0)
            return Unit
        }
        (kindState as if2).setValue(value)
        first!!.value = null
        second!!.value = null
        return Unit
    }
}

/**
 * A localized label by kind: the places screen's title (6) and a row's select button (9), the rule editor's titles
 * (15 a rule's, 25 a new rule's).
 */
class LocalizedText(private val localizer: Translator, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val key = when (kind.toInt()) {
            6 -> return ComposableSectionLambda(localizer, 6).invoke(first, second)
            9 -> "common.select"
            15 -> "rules.edit"
            25 -> "rules.new"
            else -> return Unit
        }
        compose(first as zz0, 0) { Text(localizer.text(key)) }
        return Unit
    }
}

/**
 * Top bar actions: the places screen's (kind 0: the location button, ComposableCaseLambda case 25), the new rule's
 * (kind 4: cancel, and add while no save is running).
 */
class SectionContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    constructor(actions: PlaceActions, state: WeatherViewModel, localizer: Translator) : this(actions, state, localizer, 0)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 0) PlaceScreen.body(ComposableCaseLambda(first, second, third, 25.toByte()), composer as zz0)
        if (kind.toInt() != 4) return Unit
        val editor = first as AlertEditor
        val strings = second as Translator
        val saving = (third as MutableValue<*>).value == true
        compose(composer as zz0, 0) {
            IconButton({ editor.back() }) { Section(strings, 3) }
            IconButton({ editor.save() }, enabled = !saving) { Section(strings, 5) }
        }
        return Unit
    }

    @Composable
    private fun Section(strings: Translator, kind: Byte) =
        vw1.D(-1, ComposableSectionLambda(strings, kind), zz0.of(currentComposer)).invoke(currentComposer, 0)
}

/** A top bar's back navigation (kind 3). */
class NavigationContent(private val onBack: Function0<Any?>, private val localizer: Translator, @Suppress("unused") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        compose(first as zz0, 0) {
            IconButton({ onBack.invoke() }) { Icon(painterResource(2131165289), localizer.text("common.back")) }
        }
        return Unit
    }
}

/**
 * The places list's add label (kind 1: the search's icon and "home.search_location", StringResourceLambda case 13) and
 * the rule editor's actions (kind 7: delete the rule).
 */
class ComposableContent(private val first: Any?, private val second: Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 1) return StringResourceLambda(first as Translator, 13).invoke(scope, composer, changed)
        if (kind.toInt() != 7) return Unit
        val editor = first as AlertEditor
        compose(composer as zz0, 0) {
            TextButton({ editor.delete() }) {
                vw1.D(-1, StringResourceLambda(second as Translator, 0), zz0.of(currentComposer)).invoke(this, currentComposer, 0)
            }
        }
        return Unit
    }
}

/** Opens the rule editor on a place's saved rules, at a rule kind. */
class CurrentPlaceEvent(@JvmField val placeRules: PlaceRules, @JvmField val weatherKind: WeatherKind) : PlaceEvent

/** The rule editor's save callback (kind 1): once saved, back to the list; else the editor stays and shows why. */
class ActionCallback(private val back: Function0<Any?>, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (value == true) back.invoke()
        return Unit
    }
}

/** An option list's options: the one chosen, what an option reads, and the texts. */
interface ChoiceOptions {
    fun chosen(list: List<*>): LabelSource?

    fun label(item: Any?): String

    fun strings(): Translator
}

/** Sets a state from a row's value (kinds 2, 3, 6); kind 5 keeps the key of the item chosen. */
class StateLambda(private val state: MutableValue<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = if (kind.toInt() == 5) (value as NewItem).key() else value
        return Unit
    }
}

/** The rule editor's place choices: an item's key ("mine" for the current location). */
interface NewItem {
    fun key(): String
}

/** A save's result that nothing waits for (kind 5): the alert manager's error state tells why one failed. */
class ErrorHandler(@Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/**
 * What asks for the notification permission before a save (TaggedLambda 3, the alert manager): its scope, what it does
 * once the answer is in, and the kept save that it goes on with when allowed.
 */
abstract class RequestController(@JvmField val scope: CoroutineScope) {
    abstract suspend fun answered()

    abstract fun proceed(request: PlaceRules, callback: Function1<Any?, Any?>)
}

/** The controller's task that the answer launches (kind 0). */
class ControllerTask(private val controller: RequestController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.answered()
}

// LocationSearchContent: a read-only field that opens a dropdown of items.

/** A place that a rule can be for, as the field and the menu show it: the device's location (active, key "mine") or a place. */
class LabelSource(@JvmField val active: Boolean, @JvmField val place: LocationSettings?) : NewItem {
    override fun key(): String = if (active) "mine" else PlaceRulesCompanion.toPayload(place)
}

/** The icon of the active item: the device's location. */
object AppIcons {
    @JvmField
    val activeIcon = z10(0, false, { composer: Any?, _: Any? ->
        compose(composer as zz0, 0) { Icon(painterResource(2131165270), null) }
        Unit
    })
}

/** The field's trailing icon over the expanded state (kind 0). */
class ExpandIconContent(private val expanded: androidx.compose.runtime.MutableState<*>, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
        compose(first as zz0, 0) { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value == true) }
        return Unit
    }
}

/** The menu's items: each shown by the mapper, a click hands it on and collapses the menu (kind 3, ActionTask 1). */
class MenuItemsContent(private val items: List<*>, private val onClick: Function1<*, *>, private val labelMapper: Function1<*, *>,
    private val expanded: androidx.compose.runtime.MutableState<*>, @Suppress("unused") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as zz0, 0) {
            items.forEach { item ->
                DropdownMenuItem({ Text((labelMapper as (Any?) -> Any?)(item) as String) },
                    { ActionTask(1.toByte(), onClick as Function1<Any?, Any?>, item, expanded).invoke() })
            }
        }
        return Unit
    }
}

/** The field's semantics from the texts (kind 1). */
class ResourceCallback(private val resources: Translator, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The read-only field's text change, which it ignores (kind 3). */
class StaticLambda(@Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/**
 * A state's change: the menu's dismiss collapses it (kind 0); the anchor's layout keeps its width in it (kind 10, the
 * anchor's state that material3 keeps internally).
 */
class ValueChangeAction(private val state: androidx.compose.runtime.MutableState<Any?>, @Suppress("unused") kind: Byte) : TextLayoutProvider,
    Function1<Any?, Any?> {
    override fun invoke(): Any? {
        state.value = false
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        state.value = (value as androidx.compose.ui.layout.LayoutCoordinates).size.width
        return Unit
    }
}
