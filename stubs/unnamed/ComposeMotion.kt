@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

// Compose animation, material3 motion and foundation-layout insets types that CoreUtils's helpers name, under the
// code's short names: holders of the real objects, and the smallest classes where the real one is internal to its
// library.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.core.graphics.Insets

/** foundation's ScrollScope: a is scrollBy, giving the amount consumed. */
class b43(@JvmField val real: ScrollScope) {
    fun a(pixels: Float): Float = real.scrollBy(pixels)
}

/** animation-core's AnimationState of a Float: a gives its velocity. */
class kg(@JvmField val real: AnimationState<Float, AnimationVector1D>) {
    fun a(): Any = real.velocity
}

/** animation-core's AnimationScope of a Float: a cancels the animation. */
class ig(@JvmField val real: AnimationScope<Float, AnimationVector1D>) {
    fun a() = real.cancelAnimation()
}

/** animation-core's DecayAnimationSpec of a Float. */
class dc0(@JvmField val real: DecayAnimationSpec<Float>)

/** animation-core's AnimationSpec of a Float. */
class jg(@JvmField val real: AnimationSpec<Float>)

/** animation-core's FiniteAnimationSpec. */
class bh3(@JvmField val real: FiniteAnimationSpec<Any?>)

/** foundation's AnimationResult (internal to the library): the offset left over and the final state. */
class gg(@JvmField val a: Float, @JvmField val b: kg)


/** material3's MotionSchemeKeyTokens (internal to the library). */
enum class f12 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

/** material3's MotionScheme: b..g are its default, fast and slow spatial specs, then its effects specs. */
class e12(@JvmField val real: MotionScheme) {
    val b get() = bh3(real.defaultSpatialSpec())
    val c get() = bh3(real.fastSpatialSpec())
    val d get() = bh3(real.slowSpatialSpec())
    val e get() = bh3(real.defaultEffectsSpec())
    val f get() = bh3(real.fastEffectsSpec())
    val g get() = bh3(real.slowEffectsSpec())
}

/** material3's LocalMotionScheme, read as [e12], and MaterialTheme. */
object fx1 {
    @JvmField
    val a = el0(MaterialTheme.LocalMotionScheme) { e12(it as MotionScheme) }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    @JvmStatic
    fun b(colorScheme: gz, shapes: wa3, typography: ax3, content: z10, composer: zz0, changed: Int) = compose(composer, 0) {
        MaterialTheme(colorScheme.a, shapes.a, typography.real) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** androidx.core's Insets: a..d are left, top, right, bottom. */
class pa1(@JvmField val real: Insets) {
    @JvmField
    val a = real.left

    @JvmField
    val b = real.top

    @JvmField
    val c = real.right

    @JvmField
    val d = real.bottom
}

/** foundation-layout's InsetsValues (internal to the library): left, top, right, bottom. */
class ya1(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
