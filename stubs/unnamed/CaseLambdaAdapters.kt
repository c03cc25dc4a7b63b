// Compose layout, text and material functions under the names that the case lambdas (ComposableCaseLambda and the
// merged lambdas beside it) use; each hands on to the short-named adapter or the real function.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private typealias Modifier0 = unnamed.Modifier

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

/** compose-ui's node setters and alignments under the case lambdas' names. */
object LayoutConstants {
    @JvmField val setModifier: NodeSetter = n41.z
    @JvmField val setCompositeHash: NodeSetter = n41.C
    @JvmField val setLocalMap: NodeSetter = n41.A
    @JvmField val setMeasurePolicy: NodeSetter = n41.B
    @JvmField val centerVertically: VerticalAlign = n41.q
    @JvmField val alignStart: HorizontalAlign = n41.s
    @JvmField val center: hp = n41.g
}

/** compose-ui's layout-node factory under the case lambdas' name. */
object LayoutNodes {
    @JvmField val factory: NodeFactory = qj1.X
    @JvmField val CONSTRUCTOR: NodeFactory = qj1.X
}

/** compose-runtime's Updater under the case lambdas' name. */
object NodeUpdates {
    @JvmStatic
    fun update(setter: NodeSetter, composer: UiComposer, value: Any?) = ae1.set(setter, composer, value)

    @JvmStatic
    fun reconcile(composer: UiComposer) {
    }
}

/** The outlined key-hash setting, a node's content emission and string concatenation under the case lambdas' names. */
object ComposeHelpers {
    @JvmStatic
    fun setCompositeHash(keyHash: Int, composer: UiComposer, setter: NodeSetter, sameComposer: UiComposer) =
        ae1.set(setter, composer, keyHash)

    /** Runs a node's content, then ends the node when asked to. */
    @JvmStatic
    fun emitContent(changed: Int, content: ComposableBody, composer: UiComposer, endNode: Boolean) {
        (content as z10).invoke(composer.real, changed)
        if (endNode) composer.endBlock(true)
    }

    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String = first + separator + second
}

/** foundation-layout's columnMeasurePolicy and rowMeasurePolicy under the case lambdas' names. */
object ColumnPolicies {
    @JvmStatic
    fun column(arrangement: Alignment, alignment: HorizontalAlign, composer: UiComposer, changed: Int): ColumnPolicy =
        rz.a(arrangement as zi, alignment as fp, composer as zz0, changed)
}

object RowPolicies {
    @JvmStatic
    fun row(arrangement: Alignment, alignment: VerticalAlign, composer: UiComposer, changed: Int): RowPolicy =
        yy2.a(arrangement as zi, alignment as gp, composer as zz0, changed)
}

/** Arrangement.Start under the case lambdas' name. */
object Arrangements {
    @JvmField val start: Alignment = zi(Arrangement.Start, Arrangement.Top)

    /** Arrangement.Start under the point sheet's name. */
    @JvmField val ROW_ARRANGEMENT: HorizontalArrangement = start
}

/** The small library lambdas merged under f, under the case lambdas' and ComposableSectionLambda's names. */
open class ArrangementAlign(kind: Byte) : AlignLambda(kind)

open class SharedFunctions(kind: Byte) : ArrangementAlign(kind) {
    companion object {
        /** Kotlin's check failure under IndexedIterator's name. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}

/** foundation-layout's Box measure policy under the case lambdas' name. */
object BoxPolicies {
    @JvmStatic
    fun box(alignment: hp, propagateMinConstraints: Boolean): MeasurePolicyValue = sq.c(alignment, propagateMinConstraints)
}

/** foundation-layout's width and widthIn under the case lambdas' names, and compose-ui-geometry's Size equality. */
object Sizes {
    /** Size's equals on the packed values. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun width(modifier: Modifier0, width: Float): p02 = p02(modifier.a.width(width.dp))

    @JvmStatic
    fun widthIn(modifier: Modifier0, min: Float, max: Float, mask: Int): p02 =
        p02(modifier.a.widthIn(if (mask.defaulted(0)) Dp.Unspecified else min.dp, if (mask.defaulted(1)) Dp.Unspecified else max.dp))
}

/** The empty Modifier under the case lambdas' name. */
class ModifierRoot private constructor() : p02(Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierRoot()
    }
}

/** compose-ui's Modifier.semantics and its id counter under the case lambdas' names. */
object Semantics {
    @JvmField val nextId = AtomicInteger(0)

    @JvmStatic
    fun semantics(modifier: Modifier0, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): p02 =
        p02(modifier.a.semantics(mergeDescendants) { properties.invoke(this) })
}

/** compose-ui's SemanticsModifierElement under the case lambdas' name. */
class SemanticsElement(properties: Function1<Any?, Any?>) : p02(Modifier.semantics { properties.invoke(this as SemanticsPropertyReceiver) })

/** compose-ui-text's TextStyle under the case lambdas' name, holding the real one. */
open class TextStyleSpec(a: TextStyle) : unnamed.TextStyle(a) {
    companion object {
        @JvmField val DEFAULT = TextStyleSpec(TextStyle.Default)
    }
}

/** compose-ui-text's TextAlign by its value, under the case lambdas' name. */
open class TextAlignValue(@JvmField val a: Int) {
    internal val real: TextAlign get() = TextAlign.values()[a - 1]
}

/** material3's Typography under the case lambdas' name: the styles they read. */
open class TypeScale(typography: Typography) : unnamed.Typography(typography) {
    @JvmField val body = qr3(typography.bodyMedium)
    @JvmField val label = qr3(typography.labelMedium)
    @JvmField val caption = qr3(typography.bodySmall)
}

/** material3's LocalTypography under the case lambdas', ComposableSectionLambda's and the point sheet's names. */
object TypographyLocals {
    @JvmField val local: LocalKey = dx3.a
    @JvmField val LocalTypography: el0 = dx3.a
    @JvmField val LOCAL_TYPOGRAPHY: LocalKey = dx3.a
}

/** material3's Text under the case lambdas' name. */
object Texts {
    @JvmStatic
    fun text(text: String, modifier: Modifier0?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: UiComposer, changed: Int, changed1: Int,
        defaults: Int) = nq3.b(text, modifier as p02?, color, autoSize, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer as zz0, changed, changed1, defaults)
}

/** compose-ui-text's FontWeight.SemiBold under the case lambdas' name. */
object FontWeights {
    @JvmField val emphasized = fx0(FontWeight.SemiBold)
}

/** material3's HorizontalDivider under the case lambdas' name. */
object DividerKit {
    @JvmStatic
    fun divider(modifier: Modifier0?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) =
        va4.d(modifier as p02?, thickness, color, composer as zz0, changed, defaults)
}

/** material3's ButtonColors: holds the real ones. */
class ButtonColorSet(@JvmField val a: ButtonColors)

/** material3's TextButton under the case lambdas' name. */
object TextButtonKit {
    @JvmStatic
    fun textButton(onClick: Function0<Any?>, modifier: Modifier0?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: z10, composer: UiComposer, changed: Int, defaults: Int) = compose(composer as zz0, 0) {
        TextButton({ onClick.invoke() }, modifier?.a ?: Modifier, defaults.defaulted(2) || enabled) { content.invoke(this, currentComposer0(), 0) }
    }
}

/** material3's Button and OutlinedButton under the case lambdas' names (kc0.f is the outlined one). */
object ButtonKit {
    @JvmStatic
    fun filledButton(changed: Int, defaults: Int, content: z10, onClick: Function0<Any?>, composer: UiComposer, colors: ButtonColorSet?,
        modifier: Modifier0?, shape: Any?, enabled: Boolean) = compose(composer as zz0, 0) {
        Button({ onClick.invoke() }, modifier?.a ?: Modifier, defaults.defaulted(2) || enabled, colors = colors?.a ?: ButtonDefaults.buttonColors()) {
            content.invoke(this, currentComposer0(), 0)
        }
    }

    @JvmStatic
    fun outlinedButton(changed: Int, defaults: Int, content: z10, onClick: Function0<Any?>, composer: UiComposer, colors: ButtonColorSet?,
        modifier: Modifier0?, shape: Any?, enabled: Boolean) = compose(composer as zz0, 0) {
        OutlinedButton({ onClick.invoke() }, modifier?.a ?: Modifier, defaults.defaulted(2) || enabled) { content.invoke(this, currentComposer0(), 0) }
    }
}

/** material3's TopAppBarColors: holds the real ones. */
open class BarColors(@JvmField val a: TopAppBarColors)

/** material3's TopAppBar under the case lambdas' name. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object AppBars {
    @JvmStatic
    fun topAppBar(title: z10, modifier: Modifier0?, navigationIcon: z10?, actions: z10?, expandedHeight: Float, windowInsets: Any?,
        colors: BarColors?, composer: UiComposer, changed: Int, defaults: Int) = compose(composer as zz0, 0) {
        TopAppBar({ title.invoke(currentComposer0(), 0) }, modifier?.a ?: Modifier, { navigationIcon?.invoke(currentComposer0(), 0) },
            { actions?.invoke(this as RowScope, currentComposer0(), 0) }, colors = colors?.a ?: TopAppBarDefaults.topAppBarColors())
    }
}

/** compose-runtime's LaunchedEffect under the case lambdas' name; the block is a suspend body called with (scope, continuation). */
object Effects {
    @JvmStatic
    fun launch(block: Function2<Any?, Any?, Any?>, composer: UiComposer, key: Any?) = compose(composer as zz0, 0) {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Unit> { continuation: Continuation<Unit> -> block.invoke(this, continuation) } }
    }
}

@androidx.compose.runtime.Composable
private fun currentComposer0(): androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer
