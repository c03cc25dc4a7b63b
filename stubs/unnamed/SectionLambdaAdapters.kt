// Compose's runtime, layout, text and material pieces under the names that ComposableSectionLambda and
// SettingsLambda use; each hands on to the short-named adapter that holds the real one.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** compose-ui's layout-node factory under ComposableSectionLambda's name. */
object ComposeRuntime {
    @JvmField val NO_OP: hc1 = qj1.X
}

/** The empty Modifier and foundation-layout's padding under ComposableSectionLambda's names. */
object ModifierCompanion {
    @JvmField val INSTANCE: m02 = m02.f
}

object ModifierDefaults {
    @JvmField val EMPTY: m02 = m02.f
}

object ModifierFactory {
    /** foundation-layout's padding(all): the empty list's box pads its 36 dp icon and two texts, which no 32 dp size holds. */
    @JvmStatic
    fun size(modifier: p02, size: Float): p02 = p02(modifier.a.padding(size.dp))

    /** material3's menuAnchor(type) under LocationSearchContent's name; the anchor's state is internal to material3. */
    @JvmStatic
    fun create(modifier: Modifier, anchorType: Any?): Modifier = modifier
}

/** compose-ui's materializeModifier under ComposableSectionLambda's name. */
object ModifierChain {
    @JvmStatic
    fun composed(composer: zz0, modifier: p02): p02 = a94.G(composer, modifier)
}

/** foundation-layout's columnMeasurePolicy under ComposableSectionLambda's name. */
object BoxFactory {
    @JvmStatic
    fun rememberBox(arrangement: zi, alignment: fp, composer: zz0, changed: Int): tz = rz.a(arrangement, alignment, composer, changed)
}

/** foundation-layout's Arrangement.spacedBy under ComposableSectionLambda's name. */
class BoxStyle(space: Float, rtlMirror: Boolean, alignment: SharedFunctions) : SpacedArrangement(space, rtlMirror, alignment)

/** compose-ui's alignments and node setters under ComposableSectionLambda's names. */
object ComposeTokens {
    @JvmField val CenterAlignment = fp(androidx.compose.ui.Alignment.CenterHorizontally)
    @JvmField val TopStartAlignment: fp = n41.s
    @JvmField val SetMeasurePolicy: m20 = n41.B
    @JvmField val SetCompositionLocals: m20 = n41.A
    @JvmField val SetCompositeKey: m20 = n41.C
    @JvmField val SetModifier: m20 = n41.z
}

/** compose-ui-text's TextAlign by its value under ComposableSectionLambda's name. */
class TextStyleArg(value: Int) : TextAlignValue(value)

/** material3's TopAppBar (ComposableSectionLambda's Scaffold) and its colours over a container colour. */
object ScaffoldComposables {
    @JvmStatic
    fun Scaffold(title: z10, modifier: Modifier?, navigationIcon: z10?, actions: z10?, expandedHeight: Float, windowInsets: Any?,
        colors: BarColors?, composer: zz0, changed: Int, defaults: Int) =
        AppBars.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}

object ColorPalettes {
    @JvmStatic
    fun contentColorFor(container: Long, composer: zz0): BarColors = AppComponents.barColors(container, composer)
}

/** material3's CircularProgressIndicator (modifier, colour, stroke width; the rest defaulted). */
object no2 {
    @JvmStatic
    fun a(modifier: p02, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: zz0, changed: Int,
        defaults: Int) = compose(composer, 0) { CircularProgressIndicator(modifier.a, Color(color.toULong()), strokeWidth.dp) }
}
