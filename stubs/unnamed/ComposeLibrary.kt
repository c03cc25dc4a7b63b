// Library functions whose parameters are Dp, Color or TextUnit (mangled JVM names) or that need composable
// defaults, under the short names that the code calls; each hands on to the real Compose function.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.Function0
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Runs a composable body on the code's composer. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: zz0, changed: Int, body: @Composable () -> Unit) =
    (body as Function2<Composer, Int, Unit>).invoke(composer.real, changed)

private fun Long.color() = Color(toULong())

private fun Long.sp(): TextUnit = when (this and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(toInt()).sp
    0x200000000L -> Float.fromBits(toInt()).em
    else -> TextUnit.Unspecified
}

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

/** foundation-layout's padding. */
object fq {
    /** requireLayoutNode(), as the hover node reads its density. */
    @JvmStatic
    fun E0(node: Modifier.Node) = NodeHelpers.density(node)

    @JvmStatic
    fun m0(modifier: p02, all: Float): p02 = p02(modifier.a.padding(all.dp))

    @JvmStatic
    fun o0(modifier: p02, horizontal: Float, vertical: Float, defaults: Int): p02 =
        p02(modifier.a.padding(if (defaults.defaulted(0)) 0.dp else horizontal.dp, if (defaults.defaulted(1)) 0.dp else vertical.dp))

    @JvmStatic
    fun n0(modifier: p02, horizontal: Float, vertical: Float): p02 = p02(modifier.a.padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun p0(modifier: p02, start: Float, top: Float, end: Float, bottom: Float): p02 = p02(modifier.a.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end); the bottom, and each side whose bit is set, stay 0. */
    @JvmStatic
    fun q0(modifier: p02, start: Float, top: Float, end: Float, defaults: Int): p02 = p02(modifier.a.padding(
        if (defaults.defaulted(0)) 0.dp else start.dp, if (defaults.defaulted(1)) 0.dp else top.dp, if (defaults.defaulted(2)) 0.dp else end.dp))
}

/** foundation's RoundedCornerShape. */
object qy2 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** compose-ui's clip. */
object id1 {
    /** material3's typography token that ContentLambda's alternative text body reads. */
    @JvmField
    val y: Any = TypeToken.BodyLarge

    @JvmStatic
    fun t(modifier: p02, shape: Shape): p02 = p02(modifier.a.clip(shape))
}

/** compose-ui-text's FontWeight under a short name: holds the real one. */
class fx0(a: FontWeight) : unnamed.FontWeight(a) {
    companion object {
        @JvmField
        val j = fx0(FontWeight.Medium)

        @JvmField
        val h = fx0(FontWeight.Normal)
    }
}

/** foundation-layout's size modifiers. */
object id3 {
    /** width. */
    @JvmStatic
    fun j(modifier: p02, width: Float): p02 = MenuModifiers.width(modifier, width)

    /** sizeIn(minWidth, minHeight, maxWidth) with the defaults that the mask marks. */
    @JvmStatic
    fun i(modifier: p02, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): p02 =
        MenuModifiers.sizeIn(modifier, minWidth, minHeight, maxWidth, defaults)

    @JvmField
    val a = zr0(Modifier.fillMaxWidth())

    @JvmField
    val b = zr0(Modifier.fillMaxHeight())

    @JvmField
    val c = zr0(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: p02, height: Float): p02 = p02(modifier.a.height(height.dp))

    @JvmStatic
    fun g(modifier: p02, width: Float, height: Float): p02 = p02(modifier.a.size(width.dp, height.dp))

    @JvmStatic
    fun f(modifier: p02, size: Float): p02 = p02(modifier.a.size(size.dp))

    @JvmStatic
    fun k(modifier: p02, min: Float, max: Float, defaults: Int): p02 =
        p02(modifier.a.widthIn(if (defaults.defaulted(0)) Dp.Unspecified else min.dp, if (defaults.defaulted(1)) Dp.Unspecified else max.dp))
}

/** foundation's clickable, verticalScroll and rememberScrollState, and compose-runtime's LaunchedEffect. */
object na {
    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic
    fun a(value: Any?, content: Function2<Any?, Any?, Any?>, composer: zz0, changed: Int) = MenuModifiers.provide(value, content, composer)

    /** The modifier then the menu's shape element. */
    @JvmStatic
    fun K(modifier: p02, element: c52): p02 = MenuModifiers.then(modifier, element)

    /** LaunchedEffect(key); the block is a suspend body as compiled code has it, called with (scope, continuation). */
    @JvmStatic
    fun g(block: Function2<Any?, Any?, Any?>, composer: zz0, key: Any?) = compose(composer, 0) {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(this, continuation) } }
    }

    @JvmStatic
    fun v(modifier: p02, enabled: Boolean, onClickLabel: String?, role: yx2?, onClick: Function0<Any?>, defaults: Int): p02 =
        p02(modifier.a.clickable(enabled = defaults.defaulted(0) || enabled, onClickLabel = onClickLabel,
            role = role?.real, onClick = { onClick.invoke() }))

    @JvmStatic
    fun f0(modifier: p02, state: q54): p02 = p02(modifier.a.verticalScroll(state.a))

    /** SideEffect. */
    @JvmStatic
    fun j(effect: Function0<Any?>, composer: zz0) = compose(composer, 0) { androidx.compose.runtime.SideEffect { effect.invoke() } }

    @JvmStatic
    fun V(composer: zz0): q54 {
        var state: ScrollState? = null
        compose(composer, 0) { state = rememberScrollState() }
        return q54(state!!)
    }

    /** compose-runtime's rememberCoroutineScope. */
    @JvmStatic
    fun B(composer: zz0): g80 {
        var scope: CoroutineScope? = null
        compose(composer, 0) { scope = androidx.compose.runtime.rememberCoroutineScope() }
        val context = scope!!.coroutineContext
        return object : g80 {
            override val coroutineContext: CoroutineContext = context
        }
    }

    /** compose-runtime's DisposableEffect(key): the effect gets the scope as mh0 and gives its result. */
    @JvmStatic
    fun c(key: Any?, effect: Function1<Any?, Any?>, composer: zz0) = compose(composer, 0) {
        androidx.compose.runtime.DisposableEffect(key) { effect.invoke(mh0(this)) as androidx.compose.runtime.DisposableEffectResult }
    }

    /** kotlin's addSuppressed. */
    @JvmStatic
    fun k(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}

/** material3's Text, of a String (b) or an AnnotatedString (c). */
object nq3 {
    /** Text of an AnnotatedString; the code sets the modifier, colour and style, the others keep their defaults. */
    @JvmStatic
    fun c(text: vg, modifier: p02?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: unnamed.TextStyle?, composer: zz0, changed: Int,
        defaults: Int) = compose(composer, 0) {
        Text(text.a,
            modifier = if (defaults.defaulted(1)) Modifier else modifier!!.a,
            color = if (defaults.defaulted(2)) Color.Unspecified else color.color(),
            style = if (defaults.defaulted(18) || style == null) androidx.compose.material3.LocalTextStyle.current else style.a)
    }

    @JvmStatic
    fun b(text: String, modifier: p02?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: unnamed.TextStyle?, composer: zz0, changed: Int, changed1: Int, defaults: Int) = compose(composer, 0) {
        val d = defaults
        Text(text,
            modifier = if (d.defaulted(1)) Modifier else modifier!!.a,
            color = if (d.defaulted(2)) Color.Unspecified else color.color(),
            fontSize = if (d.defaulted(4)) TextUnit.Unspecified else fontSize.sp(),
            fontWeight = if (d.defaulted(6)) null else (fontWeight as? unnamed.FontWeight)?.a ?: fontWeight as FontWeight?,
            letterSpacing = if (d.defaulted(8)) TextUnit.Unspecified else letterSpacing.sp(),
            textDecoration = if (d.defaulted(9)) null else textDecoration,
            textAlign = if (d.defaulted(10)) null else textAlign?.real,
            lineHeight = if (d.defaulted(11)) TextUnit.Unspecified else lineHeight.sp(),
            overflow = if (d.defaulted(12)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
            softWrap = d.defaulted(13) || softWrap,
            maxLines = if (d.defaulted(14)) Int.MAX_VALUE else maxLines,
            minLines = if (d.defaulted(15)) 1 else minLines,
            style = if (d.defaulted(17) || style == null) androidx.compose.material3.LocalTextStyle.current else style.a)
    }
}

/**
 * compose-ui-graphics' Outline (holding the real one), merged under a short name with material3's Scaffold, Glance's Spacer and
 * Kotlin's ULong-to-Double conversion; null and zero arguments take the defaults, the content the theme's colour on its background.
 */
class od1(@JvmField val real: androidx.compose.ui.graphics.Outline) {
    companion object {
        @JvmStatic
        fun C(value: Long): Double = value.toULong().toDouble()

        /** Glance's Spacer. */
        @JvmStatic
        fun g(modifier: t11, composer: zz0, changed: Int) = GlanceLibrary.spacer(modifier, composer)

        @JvmStatic
        fun d(modifier: p02?, topBar: z10?, bottomBar: z10?, snackbarHost: z10?, floatingActionButton: z10?, fabPosition: Int,
            containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: z10, composer: zz0, changed: Int) =
            compose(composer, 0) {
                val container = containerColor.color()
                Scaffold(modifier?.a ?: Modifier,
                    topBar = { topBar?.invoke(currentComposer(), 0) },
                    containerColor = container,
                    contentColor = if (contentColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.onBackground else contentColor.color(),
                    content = { padding: PaddingValues -> content.invoke(padding, currentComposer(), 0) })
            }
    }
}

@Composable
private fun currentComposer(): Composer = androidx.compose.runtime.currentComposer

/**
 * material3's dividers and filter chip colours, CoroutineScope.launch (A, as [Launcher.launch]; the block is a suspend
 * lambda in compiled form) and foundation's context menu keys for Copy (p) and Select All (r).
 */
object va4 {
    /** foundation-layout's offset. */
    @JvmStatic
    fun C(modifier: p02, x: Float, y: Float): p02 = p02(modifier.a.offset(x.dp, y.dp))

    @JvmField
    val p: Any = TextContextMenuKeys.CopyKey

    @JvmField
    val r: Any = TextContextMenuKeys.SelectAllKey

    /** material3's TopAppBar's default actions: none. */
    @JvmField
    val j = z10(0, false, { _: Any?, _: Any?, _: Any? -> Unit })

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Launcher.launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    @JvmStatic
    fun d(modifier: p02?, thickness: Float, color: Long, composer: zz0, changed: Int, defaults: Int) = compose(composer, 0) {
        if (defaults.defaulted(2)) {
            HorizontalDivider(modifier?.a ?: Modifier)
        } else {
            HorizontalDivider(modifier?.a ?: Modifier, if (defaults.defaulted(1)) 1.dp else thickness.dp, color.color())
        }
    }

    @JvmStatic
    fun f(modifier: p02?, thickness: Float, color: Long, composer: zz0, changed: Int) = compose(composer, 0) {
        VerticalDivider(modifier?.a ?: Modifier)
    }

    @JvmStatic
    fun v(colorScheme: gz): r53 {
        // The defaults from a colour scheme are internal to material3; the composable filterChipColors() reads them.
        val c = FilterChipDefaults.javaClass.getMethod("getDefaultFilterChipColors\$material3", ColorScheme::class.java)
            .invoke(FilterChipDefaults, colorScheme.a) as SelectableChipColors
        // Its colours are private too; the code copies them out one by one.
        val colors = listOf("containerColor", "labelColor", "leadingIconColor", "trailingIconColor", "disabledContainerColor",
            "disabledLabelColor", "disabledLeadingIconColor", "disabledTrailingIconColor", "selectedContainerColor",
            "disabledSelectedContainerColor", "selectedLabelColor", "selectedLeadingIconColor", "selectedTrailingIconColor")
            .map { name -> SelectableChipColors::class.java.getDeclaredField(name).apply { isAccessible = true }.getLong(c) }
        return r53(colors[0], colors[1], colors[2], colors[3], colors[4], colors[5], colors[6], colors[7], colors[8], colors[9],
            colors[10], colors[11], colors[12])
    }
}

/** material3's SelectableChipColors, as packed colours. */
class r53(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long) {
    internal fun real() = SelectableChipColors(a.color(), b.color(), c.color(), d.color(), e.color(), f.color(), g.color(),
        h.color(), i.color(), j.color(), k.color(), l.color(), m.color())
}

/** material3's FilterChip. */
object zw {
    @JvmStatic
    fun e(onClick: Function0<Any?>, label: z10, modifier: p02, selected: Boolean, trailingIcon: z10?, leadingIcon: z10?, colors: r53,
        shape: Any?, border: Any?, composer: zz0, changed: Int) = compose(composer, 0) {
        FilterChip(selected, { onClick.invoke() }, { label.invoke(currentComposer(), 0) }, modifier.a,
            leadingIcon = leadingIcon?.let { icon -> { icon.invoke(currentComposer(), 0) } },
            trailingIcon = trailingIcon?.let { icon -> { icon.invoke(currentComposer(), 0) } },
            colors = colors.real())
    }
}

/** material3's DropdownMenu; the unnamed slots take the defaults. */
object hc {
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: p02?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, content: z10, composer: zz0, changed: Int) =
        compose(composer, 0) {
            DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier?.a ?: Modifier) {
                content.invoke(this as ColumnScope, currentComposer(), 0)
            }
        }
}

/** material3's PullToRefreshBox and SingleChoiceSegmentedButtonRow. */
object u91 {
    @JvmStatic
    fun c(isRefreshing: Boolean, onRefresh: Function0<Any?>, modifier: p02?, state: Any?, contentAlignment: hp?, indicator: Any?,
        content: z10, composer: zz0, changed: Int) = compose(composer, 0) {
        PullToRefreshBox(isRefreshing, { onRefresh.invoke() }, modifier?.a ?: Modifier) {
            content.invoke(this as BoxScope, currentComposer(), 0)
        }
    }

    @JvmStatic
    fun f(modifier: p02, space: Float, content: z10, composer: zz0, changed: Int) = compose(composer, 0) {
        SingleChoiceSegmentedButtonRow(modifier.a) {
            content.invoke(this as SingleChoiceSegmentedButtonRowScope, currentComposer(), 0)
        }
    }

    /**
     * material3's SegmentedButton in a single-choice row: one option of [count], its label on one line, laid out by the
     * app's MeasurePolicy ([ChooserSegment]). A chooser shares its row with others, so the segments take no
     * check icon and little padding, which would squeeze the label.
     */
    @JvmStatic
    fun segment(row: Any, selected: Boolean, onClick: Function0<Any?>, index: Int, count: Int, label: String, composer: zz0) =
        compose(composer, 0) {
            with(row as SingleChoiceSegmentedButtonRowScope) {
                ChooserSegment(selected, { onClick.invoke() }, SegmentedButtonDefaults.itemShape(index, count),
                    PaddingValues(horizontal = 2.dp)) {
                    Text(label, maxLines = 1, softWrap = false, overflow = TextOverflow.Ellipsis,
                        style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                }
            }
        }
}

/** compose-ui-text's TextAlign, by its value. */
class hn3(a: Int) : TextAlignValue(a)

/** compose-ui-text's TextStyle: holds the real one. */
class qr3(a: TextStyle) : TextStyleSpec(a)

/** material3's Typography: its styles in declaration order. */
class ax3(typography: Typography) : TypeScale(typography) {
    @JvmField val a = qr3(typography.displayLarge)
    @JvmField val b = qr3(typography.displayMedium)
    @JvmField val c = qr3(typography.displaySmall)
    @JvmField val d = qr3(typography.headlineLarge)
    @JvmField val e = qr3(typography.headlineMedium)
    @JvmField val f = qr3(typography.headlineSmall)
    @JvmField val g = qr3(typography.titleLarge)
    @JvmField val h = qr3(typography.titleMedium)
    @JvmField val i = qr3(typography.titleSmall)
    @JvmField val j = qr3(typography.bodyLarge)
    @JvmField val k = qr3(typography.bodyMedium)
    @JvmField val l = qr3(typography.bodySmall)
    @JvmField val m = qr3(typography.labelLarge)
    @JvmField val n = qr3(typography.labelMedium)
    @JvmField val o = qr3(typography.labelSmall)
}

/** material3's ColorScheme: holds the real one. */
class gz(@JvmField val a: ColorScheme)

/** foundation's ScrollState: holds the real one. */
class q54(@JvmField val a: ScrollState)

/** compose-ui's semantics Role, by its value. */
class yx2(@JvmField val a: Int) {
    internal val real: Role get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)[a]
}

/** foundation-layout's padding by PaddingValues, by the status bar's insets, on all sides and on some. */
object Paddings {
    @JvmStatic
    fun of(modifier: p02, padding: PaddingValues): p02 = p02(modifier.a.padding(padding))

    @JvmStatic
    fun statusBars(modifier: p02): p02 = p02(modifier.a.statusBarsPadding())

    /** padding(all) under the case lambdas' name. */
    @JvmStatic
    fun all(modifier: unnamed.Modifier, all: Float): p02 = p02(modifier.a.padding(all.dp))

    /** padding(start, top, end) under the case lambdas' name; the bottom, and each side whose bit is set, stay 0. */
    @JvmStatic
    fun only(modifier: unnamed.Modifier, start: Float, top: Float, end: Float, defaults: Int): p02 = p02(modifier.a.padding(
        if (defaults.defaulted(0)) 0.dp else start.dp, if (defaults.defaulted(1)) 0.dp else top.dp, if (defaults.defaulted(2)) 0.dp else end.dp))

    /** A Box that keeps its content inside the padding, e.g. below a Scaffold's top bar. */
    @JvmStatic
    fun box(padding: PaddingValues, content: z10, composer: zz0) = compose(composer, 0) {
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { content.invoke(currentComposer(), 0) }
    }
}

/** foundation-layout's Arrangement.spacedBy under ProductChartContent's name; the alignment is the start, which spacedBy's arrangement follows. */
open class SpacedArrangement private constructor(arrangement: Arrangement.HorizontalOrVertical) : zi(arrangement, arrangement) {
    constructor(space: Float, rtlMirror: Boolean, alignment: AlignLambda) : this(Arrangement.spacedBy(space.dp))
}

/** foundation-layout's Arrangement.spacedBy under a short name. */
class bj(space: Float, rtlMirror: Boolean, alignment: f) : SpacedArrangement(space, rtlMirror, alignment)

/** material3's light and dark colour schemes with their defaults. */
object MaterialSchemes {
    @JvmStatic
    fun of(dark: Boolean): ColorScheme = if (dark) androidx.compose.material3.darkColorScheme() else androidx.compose.material3.lightColorScheme()
}
