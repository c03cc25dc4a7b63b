// Glance (androidx.glance:glance-appwidget) under the widgets' names:
// GlanceModifier (t11, WidgetModifier), ColorProvider (sw2, ColorSource, ColorProviderValue), TextStyle (or3,
// WidgetTextStyle), the widget's colours and size locals (a40, WidgetThemeLocals), the row and column scopes (bz2, uz)
// and the bitmap ImageProvider (ip), as holders of the real objects; he1, od1, db1, bb1 and nw3 hand their Glance
// members on to GlanceLibrary.
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** Glance's GlanceModifier under a short name: holds the real one; a is the empty one. */
open class t11(@JvmField val g: GlanceModifier) {
    companion object {
        @JvmField val a: t11 = WidgetModifier.INSTANCE
    }
}

/** Glance's GlanceModifier under the widgets' name. */
class WidgetModifier(g: GlanceModifier) : t11(g) {
    companion object {
        @JvmField val INSTANCE = WidgetModifier(GlanceModifier)
    }
}

/** Glance's width modifier with its Dimension.Fill. */
class b54(@Suppress("unused") dimension: mg0) : t11(GlanceModifier.fillMaxWidth())

class mg0 private constructor() {
    companion object {
        @JvmField val a = mg0()
    }
}

/** Glance's bitmap ImageProvider. */
class ip(bitmap: android.graphics.Bitmap) {
    @JvmField val provider: ImageProvider = ImageProvider(bitmap)
}

/** Glance's ColorProvider under its names: holds the real one. */
open class sw2(@JvmField val p: ColorProvider)

open class ColorSource(p: ColorProvider) : sw2(p)

class ColorProviderValue(p: ColorProvider) : ColorSource(p)

/** The widget's colours: the primary and the secondary text. */
open class WidgetColors(@JvmField val primaryText: ColorProviderValue, @JvmField val secondaryText: ColorProviderValue)

/** The widget's colours under the short name: a the accent, v the secondary text, t the text. */
class fl0(@JvmField val a: ColorProviderValue, @JvmField val v: ColorProviderValue, @JvmField val t: ColorProviderValue) :
    WidgetColors(t, v)

/** The widgets' locals: a the widget's size (Glance's LocalSize, as a packed DpSize), e the colours. */
object a40 {
    @JvmField val a = el0(LocalSize, java.util.function.Function<Any?, Any?> { size ->
        val dp = size as DpSize
        li0((dp.width.value.toRawBits().toLong() shl 32) or (dp.height.value.toRawBits().toLong() and 0xFFFFFFFFL))
    })

    @JvmField val e = el0(staticCompositionLocalOf<Any?> {
        fun color(argb: Long) = ColorProviderValue(ColorProvider(Color(argb)))
        fl0(color(0xFF1A73E8), color(0xFF5F6368), color(0xFF202124))
    })
}

object WidgetThemeLocals {
    @JvmField val colors: LocalKey = a40.e
}

/** Glance's TextStyle under its short name (colour, packed sp size, weight; the mask's bits mark the defaults). */
class or3(@JvmField val color: sw2?, @JvmField val fontSize: tr3?, @JvmField val fontWeight: Any?, @Suppress("unused") mask: Int) {
    fun real(): TextStyle = GlanceLibrary.style(color, fontSize?.a, (fontWeight as ex0?)?.a)
}

/** Glance's FontWeight, by its value. */
class ex0(@JvmField val a: Int)

class FontSizeValue(@JvmField val value: Long)

class FontWeightValue(@JvmField val value: Int)

/** Glance's TextStyle under the widgets' name. */
class WidgetTextStyle(@JvmField val color: ColorSource, @JvmField val fontSize: FontSizeValue?, @JvmField val fontWeight: FontWeightValue?) {
    constructor(color: ColorSource, fontSize: FontSizeValue?, fontWeight: FontWeightValue?, @Suppress("unused") mask: Int) :
        this(color, fontSize, fontWeight)

    fun real(): TextStyle = GlanceLibrary.style(color, fontSize?.value, fontWeight?.value)
}

/** Glance's Row and Column scopes: hold the real ones. */
class bz2(@JvmField val a: RowScope)

class uz(@JvmField val a: ColumnScope)

object WidgetSpacers {
    @JvmStatic
    fun spacer(modifier: WidgetModifier, composer: UiComposer, changed: Int) = GlanceLibrary.spacer(modifier, composer as zz0)
}

object WidgetLayout {
    @JvmStatic
    fun height(modifier: WidgetModifier, height: Float): WidgetModifier = WidgetModifier(modifier.g.height(height.dp))

    @JvmStatic
    fun row(modifier: WidgetModifier?, alignment: Int, content: ComposableBody, composer: UiComposer, changed: Int, defaults: Int) =
        GlanceLibrary.row(modifier, alignment, content as z10, composer as zz0, defaults)
}

object WidgetText {
    @JvmStatic
    fun text(text: String, modifier: WidgetModifier?, style: WidgetTextStyle?, maxLines: Int, composer: UiComposer, changed: Int, defaults: Int) =
        GlanceLibrary.text(text, modifier, style?.real(), maxLines, composer as zz0, defaults)
}

/** Glance's composables and modifiers with the parameters that Java can't pass (Dp, TextUnit, value classes). */
object GlanceLibrary {
    fun style(color: sw2?, packedSp: Long?, weight: Int?): TextStyle = TextStyle(
        color = color?.p ?: ColorProvider(Color.Black),
        fontSize = packedSp?.let { Float.fromBits(it.toInt()).sp },
        fontWeight = weight?.let { if (it >= 700) FontWeight.Bold else if (it >= 500) FontWeight.Medium else FontWeight.Normal },
    )

    @JvmStatic
    fun text(text: String, modifier: t11?, style: TextStyle?, maxLines: Int, composer: zz0, defaults: Int) = compose(composer, 0) {
        Text(text, modifier?.g ?: GlanceModifier, style ?: TextStyle(), if (defaults and 8 != 0) Int.MAX_VALUE else maxLines)
    }

    @JvmStatic
    fun spacer(modifier: t11, composer: zz0) = compose(composer, 0) { Spacer(modifier.g) }

    @JvmStatic
    fun height(modifier: t11, height: Float): t11 = WidgetModifier(modifier.g.height(height.dp))

    @JvmStatic
    fun fillMaxSize(modifier: t11): t11 = WidgetModifier(modifier.g.fillMaxSize())

    @JvmStatic
    fun size(modifier: t11, size: Float): t11 = WidgetModifier(modifier.g.size(size.dp))

    @JvmStatic
    fun width(modifier: t11, width: Float): t11 = WidgetModifier(modifier.g.width(width.dp))

    @JvmStatic
    fun row(modifier: t11?, alignment: Int, content: z10, composer: zz0, defaults: Int) = compose(composer, 0) {
        val horizontal = when {
            defaults and 2 != 0 || alignment == 0 -> Alignment.Start
            alignment == 1 -> Alignment.CenterHorizontally
            else -> Alignment.End
        }
        Row(modifier?.g ?: GlanceModifier, horizontalAlignment = horizontal) { content.invoke(bz2(this), currentComposer, 0) }
    }

    @JvmStatic
    fun column(modifier: t11?, content: z10, composer: zz0) = compose(composer, 0) {
        Column(modifier?.g ?: GlanceModifier) { content.invoke(uz(this), currentComposer, 0) }
    }

    @JvmStatic
    fun image(provider: ImageProvider, contentDescription: String?, modifier: t11?, tint: ColorProvider?, composer: zz0,
        contentScale: ContentScale = ContentScale.Fit) = compose(composer, 0) {
        Image(provider, contentDescription, modifier?.g ?: GlanceModifier.size(24.dp), contentScale, tint?.let { ColorFilter.tint(it) })
    }

    @JvmStatic
    fun bitmap(provider: ip, contentDescription: String?, modifier: t11?, composer: zz0) =
        image(provider.provider, contentDescription, modifier, null, composer)

    @JvmStatic
    fun drawable(drawable: Int, modifier: Any?, tint: Long, composer: zz0) =
        image(ImageProvider(drawable), null, modifier as t11?, tint.takeIf { it != 0L }?.let { ColorProvider(Color(it.toULong())) }, composer)

    @JvmStatic
    fun drawable(drawable: Int, modifier: t11?, tint: sw2, composer: zz0) = image(ImageProvider(drawable), null, modifier, tint.p, composer)
}
