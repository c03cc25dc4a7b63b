// compose-ui-text's AnnotatedString builder and links, material3's Shapes, compose-ui-unit's DpSize and sp under the
// short names that ComposableLambda uses: holders of the real objects (AnnotatedString, SpanStyle, link styles in MultiStepInternals.kt).
package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** AnnotatedString.Builder: pushLink (e), append (c), pop (d), toAnnotatedString (g). */
class tg {
    private val real = AnnotatedString.Builder()

    fun e(link: lq1): Int = real.pushLink(link.a)

    fun c(text: String) = real.append(text)

    fun d(index: Int) = real.pop(index)

    fun g(): vg = vg(real.toAnnotatedString())
}

/** LinkAnnotation.Url(url, styles). */
class lq1(url: String, styles: wq3?) {
    @JvmField
    val a = LinkAnnotation.Url(url, styles?.real)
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

    /** foundation's snapping animateDecay towards a target (PayloadHolder's approach). */
    @JvmStatic
    fun c(scope: b43, target: Float, velocity: Float, state: kg, spec: jg, onFrame: Function1<Any?, Any?>, completion: ef3): Any? =
        throw UnsupportedOperationException("g91.c is not in the code")
}
