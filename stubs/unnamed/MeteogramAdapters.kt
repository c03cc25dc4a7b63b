// foundation-layout's BoxWithConstraintsScope, compose-ui-unit's Density and Constraints, LocalDensity and
// pointerInput under the short names that MeteogramContent uses.
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** compose-ui-unit's Density: its density (b) and a pixel size in dp (y0). */
class if0(real: Density) : DensityScope(real) {
    fun b(): Float = real.density

    fun y0(px: Int): Float = with(real) { px.toDp().value }

    /** roundToPx of a Dp. */
    fun T(dp: Float): Int = with(real) { dp.dp.roundToPx() }
}

/** foundation-layout's BoxWithConstraintsScope: its density a, constraints b, maximum width in dp b(), and align. */
class yq(private val scope: BoxWithConstraintsScope, @JvmField val a: if0) {
    @JvmField val b: Long = packed(scope.constraints)

    fun b(): Float = scope.maxWidth.value

    fun a(modifier: p02, alignment: hp): p02 = p02(with(scope) { modifier.a.align(alignment.a) })

    private companion object {
        fun packed(constraints: Constraints): Long = Constraints::class.java.getDeclaredMethod("unbox-impl").invoke(constraints) as Long
    }
}

/** compose-ui-unit's Constraints by their packed value: a bounded height (d) and the maximum height (h). */
class q50(@JvmField val a: Long) {
    companion object {
    @JvmStatic
    fun d(constraints: Long): Boolean = unpacked(constraints).hasBoundedHeight

    @JvmStatic
    fun h(constraints: Long): Int = unpacked(constraints).maxHeight

    private fun unpacked(value: Long): Constraints =
        Constraints::class.java.getDeclaredMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, value) as Constraints
    }
}

/** compose-ui's LocalDensity under a short name (h). */
object c40 {
    @JvmField val h = el0(LocalDensity) { density -> if0(density as Density) }

    /** LocalPointerIconService, which compose-ui keeps to itself: the hover nodes' own service. */
    @JvmField val w = el0(androidx.compose.runtime.staticCompositionLocalOf<nk2?> { null })
}

/** compose-ui's pointerInput(key, handler). */
object al3 {
    @JvmStatic
    fun a(modifier: p02, key: Any?, handler: PointerInputEventHandler): p02 = p02(modifier.a.pointerInput(key, handler))
}
