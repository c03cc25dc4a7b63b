// material3's composable bodies under the names of the app's ContentLambda, ContentLayout and ClipLambda
// (content colours and styles, the clickable surface, the menu column): their library names as holders of the real
// objects and thin calls of the real composables.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Runs a composable that gives a value on the code's composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: zz0, body: @androidx.compose.runtime.Composable () -> T): T =
    (body as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer.real, 0)

/** The real colour of a packed one, boxed. */
fun realColor(color: Long): Any = androidx.compose.ui.graphics.Color(color.toULong())

/** The code's Shape as the real one. */
internal fun sa3.real(): Shape = object : Shape {
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density): Outline =
        this@real.a(size.packedValue, layoutDirection, density).real
}

/** compose-ui-unit's Density under ContentLayout's name: if0 is one. */
open class DensityScope(@JvmField val real: Density) {
    fun toPx(dp: Float) = with(real) { dp.dp.toPx() }
}

/** The composition locals that ContentLambda and ContentLayout read. */
object g60 {
    /** LocalContentColor. */
    @JvmField
    val a = el0(LocalContentColor)
}

/** compose-ui's locals under ContentLayout's name: the density. */
object UiLocals {
    @JvmField
    val LOCAL_DENSITY = c40.h
}

/** material3's typography tokens that the bodies read their styles by. */
enum class TypeToken { LabelLarge, BodyLarge }

/** material3's colour sets of the bodies: packed colours a..e, each set as its body reads it. */
open class ContentColors(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)

class ux1(a: Long, b: Long, c: Long, d: Long, e: Long) : ContentColors(a, b, c, d, e)
class q42(a: Long, b: Long, c: Long, d: Long, e: Long) : ContentColors(a, b, c, d, e)
class pc0(a: Long, b: Long, c: Long, d: Long, e: Long) : ContentColors(a, b, c, d, e)
class x52(a: Long, b: Long, c: Long, d: Long, e: Long) : ContentColors(a, b, c, d, e)

/** material3's TextFieldColors: holds the real ones. */
class oo3(@JvmField val real: androidx.compose.material3.TextFieldColors)

/** A label slot of the styled bodies. */
class n52(@JvmField val content: Function2<Any?, Any?, Any?>?)

/** A slot shown in the content colour (kind 2). */
class w3(private val slot: Function2<Any?, Any?, Any?>, @Suppress("unused") private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot.invoke(composer, 0)
}

/** The leading slot, then the content, shown in the content colour (kind 2). */
class z3(private val leading: Function2<Any?, Any?, Any?>?, private val content: z10, @Suppress("unused") private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

/** animateColorAsState(color, spec): the state gives the code's Color. */
object ad3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(color: Long, spec: bh3, composer: zz0): yh3 {
        val state = composeValue(composer) {
            animateColorAsState(androidx.compose.ui.graphics.Color(color.toULong()), spec.real as AnimationSpec<androidx.compose.ui.graphics.Color>)
        }
        return yh3 { Color(state.value.value.toLong()) }
    }
}

/** The surface and click pieces of ContentLayout. */
interface ShapeSpec : sa3

/** foundation's BorderStroke: holds the real one. */
class BorderSpec(@JvmField val real: BorderStroke?)

/** foundation's MutableInteractionSource: holds the real one. */
class InteractionTracker(@JvmField val real: MutableInteractionSource?)

/** material3's LocalAbsoluteTonalElevation. */
class SurfaceLocal(@JvmField val local: el0)

object SurfaceLocals {
    @JvmField
    val VALUE = SurfaceLocal(el0(LocalAbsoluteTonalElevation))
}

/** material3's minimumInteractiveComponentSize. */
object MinInteractiveSize : UiModifier(Modifier.minimumInteractiveComponentSize())

/** material3's Surface helpers: the container colour at an elevation, and the surface modifier. */
object SurfaceSupport {
    @JvmStatic
    fun colorAtElevation(color: Long, elevation: Float, composer: UiComposer): Long {
        val scheme = composeValue(composer as zz0) { MaterialTheme.colorScheme }
        val real = androidx.compose.ui.graphics.Color(color.toULong())
        return (if (real == scheme.surface) scheme.surfaceColorAtElevation(elevation.dp) else real).value.toLong()
    }

    @JvmStatic
    fun surface(modifier: UiModifier, shape: ShapeSpec, color: Long, border: BorderSpec, shadowPx: Float): UiModifier {
        val real = shape.real()
        var result = modifier.a.shadow(Dp(shadowPx), real, clip = false)
        border.real?.let { result = result.border(it, real) }
        return p02(result.background(androidx.compose.ui.graphics.Color(color.toULong()), real).clip(real))
    }
}

/** material3's ripple: holds the real indication. */
class RippleSpec(@JvmField val real: androidx.compose.foundation.IndicationNodeFactory)

object Ripples {
    @JvmStatic
    fun create(bounded: Boolean, radius: Float, defaults: Int) =
        RippleSpec(ripple(if (defaults and 1 != 0) true else bounded, if (defaults and 2 != 0) Dp.Unspecified else radius.dp))
}

/** foundation's clickable. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: UiModifier, source: InteractionTracker, indication: RippleSpec, enabled: Boolean, role: Any?,
        onClick: Function0<Any?>, @Suppress("UNUSED_PARAMETER") defaults: Int): UiModifier =
        p02(modifier.a.clickable(source.real, indication.real, enabled, null, (role as? yx2)?.let {
            androidx.compose.ui.semantics.Role::class.java.getDeclaredMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, it.a)
                as androidx.compose.ui.semantics.Role
        }) { onClick.invoke() })
}

/** compose-ui's semantics(isTraversalGroup). */
object GroupModifiers {
    @JvmStatic
    fun semanticsGroup(modifier: UiModifier): UiModifier = p02(modifier.a.semantics { isTraversalGroup = true })
}


/** The box's measure policy under ContentLayout's name: Measures.fill. */
object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: hp, propagateMinConstraints: Boolean): BoxPolicy = Measures.fill(alignment, propagateMinConstraints)
}

/** currentCompositeKeyHash under ContentLayout's name. */
object ComposeKeys {
    @JvmStatic
    fun compositeKeyHash(composer: UiComposer) = composer.compoundKeyHash.hashCode()
}




/** Intrinsics.areEqual under ContentLayout's name. */
object Objs {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

/** The menu column's defaults and scope. */
object ClipDefaults {
    @JvmField
    val INSTANCE = 0
}

/** foundation-layout's ColumnScopeInstance. */
object vz {
    // foundation-layout keeps the instance to itself.
    @JvmField
    val a = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
}

/** A composable content with a receiver: e invokes it. */
interface ValueProvider {
    fun e(scope: Any?, composer: Any?, changed: Any?): Any?
}

/** compose-ui-graphics' Shape under ClipLambda's name. */
interface kt0 : sa3

/** The menu's shape and border element (kind 0): the clipped, bordered shape. */
class c52(private val shape: kt0, private val borderWidth: Float, private val enabled: Boolean, @Suppress("unused") private val kind: Byte) {
    fun modifier(): Modifier = shape.real().let { real ->
        Modifier.clip(real).then(if (enabled && borderWidth > 0f) Modifier.border(borderWidth.dp, androidx.compose.ui.graphics.Color.Unspecified, real) else Modifier)
    }
}

/** foundation's ScrollState as the menu column scrolls by it. */
class ScrollBrush(@JvmField val real: ScrollState) : z54

/** The menu column's modifiers. */
object MenuModifiers {
    @JvmStatic
    fun sizeIn(modifier: p02, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int) = p02(modifier.a.sizeIn(
        if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp, if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
        if (defaults and 4 != 0) Dp.Unspecified else maxWidth.dp, Dp.Unspecified))

    @JvmStatic
    fun width(modifier: p02, width: Float) = p02(modifier.a.width(width.dp))

    @JvmStatic
    fun then(modifier: p02, element: c52) = p02(modifier.a.then(element.modifier()))

    @JvmStatic
    fun scroll(modifier: p02, state: z54) = if (state is ScrollBrush) p02(modifier.a.verticalScroll(state.real)) else modifier

    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic
    fun provide(value: Any?, content: Function2<Any?, Any?, Any?>, composer: zz0) = compose(composer, 0) {
        CompositionLocalProvider(value as ProvidedValue<*>) { content.invoke(zz0.of(androidx.compose.runtime.currentComposer), 0) }
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun updated(value: Any?, composer: zz0): yh3 {
        val state = composeValue(composer) { rememberUpdatedState(value) }
        return yh3 { state.value }
    }

    /** A text style by its token. */
    @JvmStatic
    fun style(token: Any?, composer: zz0): qr3 = composeValue(composer) {
        qr3(if (token == TypeToken.BodyLarge) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.labelLarge)
    }

    /** ProvideTextStyle(style) { content }, the label before it. */
    @JvmStatic
    fun styled(style: qr3, label: n52, content: z10, composer: zz0) = compose(composer, 0) {
        androidx.compose.material3.ProvideTextStyle(style.a) {
            val current = zz0.of(androidx.compose.runtime.currentComposer)
            label.content?.invoke(current, 0)
            content.invoke(current, 0)
        }
    }

    /** OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier, colors, shape, thicknesses). */
    @JvmStatic
    fun container(enabled: Boolean, source: v22, colors: oo3, shape: sa3, composer: zz0) = compose(composer, 0) {
        androidx.compose.material3.OutlinedTextFieldDefaults.Container(enabled, false,
            (source as? InteractionSourceValue)?.real ?: MutableInteractionSource(), Modifier, colors.real, shape.real())
    }
}

/** foundation's InteractionSource as the text field's container takes it. */
class InteractionSourceValue(@JvmField val real: androidx.compose.foundation.interaction.InteractionSource) : v22
