// compose-ui geometry, unit and text types that CoreUtils's helpers name, under the code's short names: holders of
// the real values.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect

/** compose-ui-geometry's Rect under ActionTask's name: the root of its names (tu2 is one). */
open class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Rect.translate by a packed Offset. */
    fun translate(offset: Long): Bounds =
        tu2(Rect(left, top, right, bottom).translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

/** compose-ui-geometry's Rect: a..d are left, top, right, bottom. */
class tu2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : Bounds(a, b, c, d) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect = Rect(a, b, c, d)

    companion object {
        @JvmField
        val e = tu2(Rect.Zero)

        /** Rect.copy as compiled: each set bit of mask (left, top, right, bottom) keeps the rect's own value. */
        @JvmStatic
        fun b(rect: tu2, left: Float, top: Float, right: Float, bottom: Float, mask: Int): tu2 = tu2(
            rect.toRect().copy(
                if (mask and 1 != 0) rect.a else left,
                if (mask and 2 != 0) rect.b else top,
                if (mask and 4 != 0) rect.c else right,
                if (mask and 8 != 0) rect.d else bottom
            )
        )
    }
}

/** compose-ui-unit's IntRect under ActionTask's name: the root of its names (PixelBounds is one). */
open class IntBounds(@JvmField val real: IntRect) {
    @JvmField
    val left = real.left

    @JvmField
    val top = real.top

    @JvmField
    val right = real.right

    @JvmField
    val bottom = real.bottom
}

/** roundToIntRect under ActionTask's name. */
object RectRounding {
    @JvmStatic
    fun round(bounds: Bounds): IntBounds = PixelBounds(Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).roundToIntRect())
}

/** compose-ui-unit's IntRect: a..d are left, top, right, bottom. */
class PixelBounds(real: IntRect) : IntBounds(real) {
    @JvmField
    val a = real.left

    @JvmField
    val b = real.top

    @JvmField
    val c = real.right

    @JvmField
    val d = real.bottom
}

/** compose-ui-unit's rect rounding. */
object xb1 {
    @JvmStatic
    fun y(rect: tu2): PixelBounds = PixelBounds(rect.toRect().roundToIntRect())
}

/** compose-ui-geometry's Offset; a is the packed value, x in the high 32 bits and y in the low ones. */
class z92(@JvmField val a: Long) {
    companion object {
        private fun unpack(packed: Long) =
            Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

        /** Offset minus. */
        @JvmStatic
        fun d(first: Long, second: Long): Long {
            val difference = unpack(first) - unpack(second)
            return (difference.x.toRawBits().toLong() shl 32) or (difference.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** compose-ui-unit's TextUnit; a is the packed value, its unit type in bits 32..39. */
class tr3(@JvmField val a: Long) {
    companion object {
        /** TextUnit.type, as its packed value. */
        @JvmStatic
        fun b(packed: Long): Long = packed and 0xff00000000L
    }
}

/** compose-ui-unit's TextUnitType on its packed value. */
object ur3 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)

    @JvmStatic
    fun b(type: Long): String = TextUnitType(type).toString()
}

/** compose-ui-text's TextLayoutResult. */
class rq3(@JvmField val real: TextLayoutResult) {
    /** getCursorRect. */
    fun c(offset: Int): tu2 = tu2(real.getCursorRect(offset))
}

/** compose-ui-text's TransformedText; b is its offset mapping. */
class qu3(real: TransformedText) {
    @JvmField
    val b: OffsetMapper = object : OffsetMapper {
        override fun mapToTransformed(offset: Int): Int = real.offsetMapping.originalToTransformed(offset)

        override fun mapToOriginal(offset: Int): Int = real.offsetMapping.transformedToOriginal(offset)
    }
}

/** compose-ui's Placeable.PlacementScope, a Density. */
class rh2(@JvmField val real: Placeable.PlacementScope) {
    /** roundToPx of a Dp. */
    fun T(dp: Float): Int = with(real) { dp.dp.roundToPx() }
}
