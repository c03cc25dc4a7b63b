// Compose's runtime, layout, text and material pieces under the names that PointInfoContent (the radar's point sheet)
// and LocationSearchContent use; each hands on to the short-named adapter or the real function.
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

@Composable
private fun current(): androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer

/** compose-runtime's State under the point sheet's name; every [MutableObservableValue] is one. */
interface ObservableValue<T> : ReadableValue<T>

/** compose-runtime's MutableState under the point sheet's name; each app state (u32, MutableStateHolder) is one. */
interface MutableObservableValue<T> : MutableValue<T>, ObservableValue<T>

/** Composer.Empty under the point sheet's and LocationSearchContent's names; h30.a is it. */
interface EmptyMarker

object Remembered {
    @JvmField val EMPTY: EmptyMarker = h30.a
}

object ComposerState {
    @JvmField val EMPTY: EmptyMarker = h30.a
}

/** kotlin's Function1 under the point sheet's name. */
interface UnaryCallback : Function1<Any?, Any?>

/** The empty Modifier under the point sheet's name; m02.f is it. */
interface BaseModifier

/** The empty Modifier and foundation-layout's heightIn and padding under the point sheet's names. */
object SizeModifiers {
    @JvmField val BASE: BaseModifier = m02.f

    @JvmStatic
    fun heightIn(modifier: BaseModifier, min: Float, max: Float): UiModifier =
        p02((modifier as Modifier).a.heightIn(min.dp, if (max.isNaN()) Dp.Unspecified else max.dp))
}

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: BaseModifier, all: Float): UiModifier = p02((modifier as Modifier).a.padding(all.dp))
}

/** foundation-layout's LayoutWeightElement under the point sheet's name. */
class WeightModifier(weight: Float, fill: Boolean) : WeightElement(weight, fill)

/** compose-runtime's CompositionLocalMap under the point sheet's name; every LocalMap is one. */
interface CompositionLocalsMap

/** foundation-layout's column and row measure policies under the point sheet's names. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: SpacedArrangement, alignment: HorizontalAlign, composer: UiComposer, changed: Int): ColumnPolicy =
        rz.a(arrangement, alignment as fp, composer as zz0, changed)
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: HorizontalArrangement, alignment: VerticalAlignment, composer: UiComposer, changed: Int): RowPolicy =
        yy2.a(arrangement as zi, alignment as gp, composer as zz0, changed)
}

/** compose-ui's alignments and node setters under the point sheet's names. */
object UiConstants {
    @JvmField val DEFAULT_ALIGNMENT = UiDefaults.TOP_START
    @JvmField val START: HorizontalAlign = n41.s
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = n41.q
    @JvmField val SET_MEASURE_POLICY: NodeSetter = n41.B
    @JvmField val SET_LOCALS: NodeSetter = n41.A
    @JvmField val SET_KEY_HASH: NodeSetter = n41.C
    @JvmField val SET_MODIFIER: NodeSetter = n41.z
}

/** compose-ui's materializeModifier under the point sheet's name. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier): UiModifier = a94.G(composer as zz0, modifier)
}

/** compose-runtime's Updater under the point sheet's name. */
object NodeUpdater {
    @JvmStatic
    fun set(setter: NodeSetter, composer: UiComposer, value: Any?) = ae1.set(setter, composer, value)

    @JvmStatic
    fun afterKeyHash(composer: UiComposer) {
    }
}

/** material3's typography styles that the point sheet reads: a field's input (bodyLarge) and captions (bodySmall). */
open class TextStyles(typography: androidx.compose.material3.Typography) {
    @JvmField val inputStyle = qr3(typography.bodyLarge)
    @JvmField val captionStyle = qr3(typography.bodySmall)
}

/** kotlin's require failure. */
object ArgChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** material3's Text and HorizontalDivider under the point sheet's names. */
object TextViews {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: UiComposer, changed: Int, changed1: Int,
        defaults: Int) = nq3.b(text, modifier as p02?, color, autoSize, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer as zz0, changed, changed1, defaults)
}

object UiHelpers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, mask: Int): Job = Launcher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) =
        va4.d(modifier as p02?, thickness, color, composer as zz0, changed, defaults)
}

/** foundation's KeyboardOptions: the mask's one value that is not a default is not in the call, so the defaults. */
class KeyboardConfig(@Suppress("unused") mask: Int) {
    @JvmField val a = KeyboardOptions.Default
}

/**
 * material3's OutlinedTextField of a String under the point sheet's (textField) and LocationSearchContent's (field)
 * names; a set bit of the mask takes the parameter's default. Icons and the label are composable lambdas (z10).
 */
object TextFields {
    @JvmStatic
    fun textField(value: String, onValueChange: Any, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyleSpec?,
        label: z10?, placeholder: z10?, leadingIcon: Any?, trailingIcon: z10?, supportingText: Any?, keyboardOptions: KeyboardConfig?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) = compose(composer as zz0, 0) {
        val d = defaults
        val single = !d.defaulted(17) && singleLine
        OutlinedTextField(value, { text -> (onValueChange as (Any?) -> Any?)(text) },
            (modifier as Modifier?)?.a ?: androidx.compose.ui.Modifier,
            enabled = d.defaulted(3) || enabled,
            readOnly = !d.defaulted(4) && readOnly,
            textStyle = if (d.defaulted(5) || textStyle == null) LocalTextStyle.current else textStyle.a,
            label = label?.let { { it.invoke(current(), 0) } },
            placeholder = placeholder?.let { { it.invoke(current(), 0) } },
            leadingIcon = (leadingIcon as z10?)?.let { { it.invoke(current(), 0) } },
            trailingIcon = trailingIcon?.let { { it.invoke(current(), 0) } },
            keyboardOptions = if (d.defaulted(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions.a,
            singleLine = single,
            maxLines = if (d.defaulted(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (d.defaulted(19)) 1 else minLines)
    }

    @JvmStatic
    fun field(value: String, onValueChange: Any, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyleSpec?,
        label: z10?, placeholder: z10?, leadingIcon: Any?, trailingIcon: z10?, supportingText: Any?, keyboardOptions: KeyboardConfig?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) = textField(value, onValueChange, modifier, enabled, readOnly,
        textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, interactionSource, shape, composer, changed, changed1, defaults)
}

/** material3's TextButton and Button under the point sheet's names; their content gets its RowScope as az2. */
object Buttons {
    @JvmStatic
    fun textButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: z10,
        composer: UiComposer, changed: Int, defaults: Int) = compose(composer as zz0, 0) {
        TextButton({ onClick.invoke() }, modifier?.a ?: androidx.compose.ui.Modifier, defaults.defaulted(2) || enabled) {
            content.invoke(az2(this), current(), 0)
        }
    }

    @JvmStatic
    fun button(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: z10, composer: UiComposer, changed: Int, defaults: Int) = compose(composer as zz0, 0) {
        Button({ onClick.invoke() }, modifier?.a ?: androidx.compose.ui.Modifier, defaults.defaulted(2) || enabled) {
            content.invoke(az2(this), current(), 0)
        }
    }
}
