@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose pieces under the short names that ComposableContentLambda uses: the scopes its content runs in (holders of
// the real ones, which the adapters that lay it out hand it), material3's OutlinedButton, and, for its library cases
// (9 the text selection's magnifier, 10 a paragraph's typeface spans, 11 a pointer input that tracks its presses),
// which nothing in the build creates, the declarations they use, over the real types where there are some.
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontFamily

/** foundation-layout's RowScope: holds the real one. */
class az2(@JvmField val a: RowScope)


/** The scope of case 5's content; what lays it out is not in the build. */
class sl1

/** material3's OutlinedButton ([ButtonKit.outlinedButton]). */
object kc0 {
    @JvmStatic
    fun f(changed: Int, defaults: Int, content: z10, onClick: Function0<Any?>, composer: zz0, colors: ButtonColorSet?, modifier: p02?, shape: Any?,
        enabled: Boolean) = ButtonKit.outlinedButton(changed, defaults, content, onClick, composer, colors, modifier, shape, enabled)
}

/** material3's TopAppBarColors under a short name. */
class br1(colors: androidx.compose.material3.TopAppBarColors) : BarColors(colors)

// Case 9: the magnifier's position, animated toward its target.

/** compose-runtime's derivedStateOf. */
object yf3 {
    @JvmStatic
    fun b(calculation: Function0<Any?>): yh3 {
        val state = derivedStateOf { calculation.invoke() }
        return object : yh3 {
            override fun getValue(): Any? = state.value
        }
    }
}

/** animation-core's TwoWayConverter: holds the real one. */
class gw3(@JvmField val a: TwoWayConverter<*, *>)

/** Offset's VectorConverter (b) and VisibilityThreshold (c, packed). */
object c73 {
    @JvmField
    val b = gw3(Offset.VectorConverter)

    @JvmField
    val c = Offset.VisibilityThreshold.packedValue
}

/** animation-core's converters: y is Int's. */
object ba0 {
    @JvmField
    val y = gw3(Int.VectorConverter)

    /** datatransport's time-module provider (PayloadHolder.buildComponent's f). */
    @JvmField
    val j = Provider0 { throw UnsupportedOperationException("ba0.j's provision is not in the code") }
}

/** animation-core's Animatable (initial value, converter, visibility threshold, defaults mask): the real one, its state (c) and its target's state (e); a packed Offset (z92) is held as the Offset. */
@Suppress("UNCHECKED_CAST")
class of(initialValue: Any?, converter: gw3, threshold: Any?, @Suppress("unused") mask: Int) {
    @JvmField
    val real = Animatable(unpacked(initialValue), converter.a as TwoWayConverter<Any?, AnimationVector>, unpacked(threshold))

    // The state is kept as the holder of a Float one; its value is the held value, as the erased types have it.
    @JvmField
    val c = kg(real.internalState as AnimationState<Float, AnimationVector1D>)

    @JvmField
    val e: yh3 = yh3 { real.targetValue }

    private companion object {
        fun unpacked(value: Any?): Any? = if (value is z92) Offset(value.a) else value
    }
}

/** The magnifier's effect (the merged suspend lambda's kind 28) that moves the animatable to the target state. */
class m(@Suppress("unused") private val target: yh3, @Suppress("unused") private val animatable: of,
    @Suppress("unused") completion: Any?, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = throw UnsupportedOperationException("the magnifier's animation (case 9)")
}

/** The value of an animation state (the merged Function0's kind 7). */
class t42(private val state: kg, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = state.real.value
}

// Case 10: a paragraph's spans that take a resolved typeface.

/** compose-ui-text's FontFamily: holds the real one. */
class tl3(@JvmField val a: FontFamily)

/** compose-ui-text's FontStyle and FontSynthesis, by their values. */
class bx0(@JvmField val a: Int)

class cx0(@JvmField val a: Int)

/** compose-ui-text's TypefaceResult: f is the typeface. */
class yw3(@JvmField val f: Any?)

/** compose-ui-text's FontFamily.Resolver: b resolves a family, weight, style and synthesis. */
interface ow0 {
    fun b(family: tl3?, weight: fx0, style: Int, synthesis: Int): yw3
}

/** compose-ui-text's TypefaceDirtyTracker: the resolved result, and h its typeface. */
class pq3 private constructor(@JvmField val h: Any?, @Suppress("unused") private val parts: Array<out Any?>) : Provider0 {
    constructor(resolved: yw3, previous: pq3?) : this(resolved.f, arrayOf(previous))

    /** datatransport's component factory (PayloadHolder.buildComponent's k) over its three factories. */
    constructor(first: qm, second: t10, third: j93) : this(null, arrayOf(first, second, third))

    override fun get(): Any? = throw UnsupportedOperationException("pq3's provision is not in the code")
}

/** The paragraph that owns the spans: j its font resolver, o its typeface tracker. */
class pc(@JvmField val j: Any?) {
    @JvmField
    var o: pq3? = null
}

/** What holds the paragraph (g). */
class oc(@JvmField val g: Any?)

/** compose-ui-text's TypefaceSpan (the merged span's kind 1). */
class qw0(typeface: Typeface, @Suppress("unused") kind: Byte) : TypefaceSpan(typeface)

// Case 11: a pointer input that follows the latest value.

/** The value that case 11 keeps up to date. */
interface cp3

/** Case 11's pointer input handler over its scope, state, key and latest value. */
class fp3(@Suppress("unused") private val scope: g80, @Suppress("unused") private val state: u32, @Suppress("unused") private val key: v22,
    @Suppress("unused") private val latest: u32) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = throw UnsupportedOperationException("case 11's pointer input")
}
