// compose-ui geometry, unit and text types that CoreUtils's helpers and MultiStepFunction name, under the code's short names: holders of
// the real values.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect

/** compose-ui-geometry's Rect under ActionTask's name (a LayerBounds; tu2 is one). */
open class Bounds(left: Float, top: Float, right: Float, bottom: Float) : LayerBounds(left, top, right, bottom) {
    /** Rect.translate by a packed Offset. */
    fun translate(offset: Long): Bounds =
        tu2(Rect(left, top, right, bottom).translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

/** compose-ui-geometry's Rect: a..d are left, top, right, bottom (also [Bounds] and [LayerBounds]). */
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

    /** material3's TopAppBarDefaults.topAppBarColors over a container colour. */
    @JvmStatic
    fun i(container: Long, composer: zz0): br1 = br1(AppComponents.barColors(container, composer).a)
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

        /** Offset.copy with one value: each set bit of defaults keeps that coordinate (x 1, y 2), the other takes value. */
        @JvmStatic
        fun a(packed: Long, value: Float, defaults: Int): Long = Offset(packed).let { offset ->
            offset.copy(if (defaults and 1 != 0) offset.x else value, if (defaults and 2 != 0) offset.y else value).packedValue
        }

        /** Offset times. */
        @JvmStatic
        fun f(packed: Long, operand: Float): Long = (Offset(packed) * operand).packedValue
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

/** compose-ui-text's TextLayoutResult: a is its layout input, b its multi-paragraph. */
class rq3(@JvmField val real: TextLayoutResult) {
    @JvmField
    val a = qq3(real.layoutInput)

    @JvmField
    val b = a22(real.multiParagraph)

    /** getCursorRect. */
    fun c(offset: Int): tu2 = tu2(real.getCursorRect(offset))

    /** getBoundingBox. */
    fun b(offset: Int): tu2 = tu2(real.getBoundingBox(offset))

    /** getPathForRange. */
    fun j(start: Int, end: Int): qc = qc(real.getPathForRange(start, end).asAndroidPath())
}

/** compose-ui-text's TextLayoutInput: a is its text. */
class qq3(real: TextLayoutInput) {
    @JvmField
    val a = vg(real.text)
}

/** compose-ui-text's MultiParagraph. */
class a22(private val real: MultiParagraph) {
    /** getLineForOffset. */
    fun d(offset: Int): Int = real.getLineForOffset(offset)
}

/** compose-ui-text's TransformedText; b is its offset mapping. */
open class qu3(real: TransformedText) {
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

    companion object {
        /** place. */
        @JvmStatic
        fun i(scope: rh2, placeable: sh2, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }

        /** placeRelative. */
        @JvmStatic
        fun k(scope: rh2, placeable: sh2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelative(x, y) }

        /** place at a packed IntOffset. */
        @JvmStatic
        fun j(scope: rh2, placeable: sh2, offset: Long) = with(scope.real) { placeable.real.place(IntOffset(offset)) }

        /** placeRelative at a packed IntOffset. */
        @JvmStatic
        fun m(scope: rh2, placeable: sh2, offset: Long) = with(scope.real) { placeable.real.placeRelative(IntOffset(offset)) }
    }
}
