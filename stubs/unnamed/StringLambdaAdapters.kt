// compose-ui-text's TextStyle and FontWeight, material3's Typography and Text and compose-ui's empty Modifier under
// the names that StringResourceLambda uses: the roots of the short-named holders (qr3, ax3, fx0, m02), so that one
// object answers to each name.
package unnamed

import androidx.compose.ui.unit.dp

/** compose-ui-text's TextStyle under the string lambdas' name: the root of its names, holding the real one. */
open class TextStyle(@JvmField val a: androidx.compose.ui.text.TextStyle)

/** material3's Typography under the string lambdas' name: the real one, and the style they read. */
open class Typography(@JvmField val real: androidx.compose.material3.Typography) : TextStyles(real) {
    @JvmField val labelStyle = qr3(real.labelMedium)
}

/** compose-ui-text's FontWeight under the string lambdas' name: the root of its names, holding the real one. */
open class FontWeight(@JvmField val a: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val BOLD = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

/** material3's Text under the string lambdas' (text) and ComposableSectionLambda's (Text) names. */
object TextComposables {
    @JvmStatic
    fun Text(text: String, modifier: p02?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: zz0, changed: Int, changed1: Int, defaults: Int) =
        nq3.b(text, modifier, color, autoSize, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = nq3.b(text, modifier as p02?, color, autoSize, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer as zz0, changed, changed1, defaults)
}
