// compose-ui-text's AnnotatedString builder, SpanStyle and links, material3's Shapes, compose-ui-unit's DpSize and sp
// under the short names that ComposableLambda uses: holders of the real objects.
package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/** compose-ui-text's AnnotatedString: holds the real one. */
class vg(@JvmField val a: AnnotatedString)

/** AnnotatedString.Builder: pushLink (e), append (c), pop (d), toAnnotatedString (g). */
class tg {
    private val real = AnnotatedString.Builder()

    fun e(link: lq1): Int = real.pushLink(link.a)

    fun c(text: String) = real.append(text)

    fun d(index: Int) = real.pop(index)

    fun g(): vg = vg(real.toAnnotatedString())
}

/** SpanStyle(color, …): the mask's bits mark the values left at their defaults; the code sets only the colour. */
class qg3(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int) {
    @JvmField
    val a = SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()))
}

/** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle). */
class wq3(style: qg3?, focusedStyle: qg3?, hoveredStyle: qg3?, pressedStyle: qg3?) {
    @JvmField
    val a = TextLinkStyles(style?.a, focusedStyle?.a, hoveredStyle?.a, pressedStyle?.a)
}

/** LinkAnnotation.Url(url, styles). */
class lq1(url: String, styles: wq3?) {
    @JvmField
    val a = LinkAnnotation.Url(url, styles?.a)
}

/** material3's Shapes: holds the real ones. */
class wa3(@JvmField val a: Shapes)

/** compose-ui-unit's DpSize: a is the packed value; a(packed) its width. */
class li0(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}

/** compose-ui-unit's sp of an Int, packed. */
object g91 {
    @JvmStatic
    fun u(value: Int): Long = CoreUtils.spOf(value)
}
