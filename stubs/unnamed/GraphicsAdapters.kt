@file:JvmName("GraphicsAdapters")

// compose-ui-graphics under the names that AndroidCanvasPainter and MultiStepFunction's drawing kinds (8, 12, 21, 22,
// 25) use: holders of the real paths, paints, strokes and outlines, handing on to the real library.
package unnamed

import android.graphics.Path.Direction
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.isIdentity
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.function.Supplier

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

/** compose-ui-graphics' Canvas under AndroidCanvasPainter's name; points, sizes and offsets come packed in longs. */
interface DrawContext {
    fun scale(sx: Float, sy: Float)
    fun rotate(degrees: Float)
    fun save()
    fun saveLayer(bounds: LayerBounds, paint: PaintHandle)
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun concatMatrix(matrix: FloatArray)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun clipPath(path: PathHandle)
    fun drawLine(p1: Long, p2: Long, paint: PaintHandle)
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintHandle)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintHandle)
    fun drawPath(path: PathHandle, paint: PaintHandle)
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PaintHandle)
    fun drawCircle(radius: Float, center: Long, paint: PaintHandle)
    fun drawBitmap(image: BitmapImage, paint: PaintHandle)
    fun drawBitmapRect(image: BitmapImage, srcOffset: Long, srcSize: Long, dstSize: Long, paint: PaintHandle)
    fun beginDraw()
    fun endDraw()
}

/** compose-ui-geometry's Rect under AndroidCanvasPainter's name; [tu2] is the same rect under the short name. */
open class LayerBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** compose-ui-graphics' Paint (AndroidPaint): holds the real one and its android.graphics.Paint. */
class PaintHandle(@JvmField val real: Paint) {
    @JvmField
    val nativePaint: android.graphics.Paint = real.asFrameworkPaint()
}

/** Paint.asFrameworkPaint. */
object PaintConversions {
    @JvmStatic
    fun toNativePaint(paint: PaintHandle): android.graphics.Paint = paint.real.asFrameworkPaint()
}

/** compose-ui-graphics' AndroidPath: its android.graphics.Path and the real compose Path over it. */
open class PathHandle(@JvmField val nativePath: android.graphics.Path) {
    @JvmField
    val real: androidx.compose.ui.graphics.Path = nativePath.asComposePath()
}

/** compose-ui-graphics' ImageBitmap: holds the real one. */
class BitmapImage(@JvmField val real: ImageBitmap)

/** ImageBitmap.asAndroidBitmap. */
object BitmapImages {
    @JvmStatic
    fun toAndroidBitmap(image: BitmapImage): android.graphics.Bitmap = image.real.asAndroidBitmap()
}

/** AndroidCanvas's canvas until a real one is set. */
object DefaultCanvasHolder {
    @JvmField
    val EMPTY_CANVAS = android.graphics.Canvas()
}

/** Matrix.isIdentity on a matrix's values. */
object MatrixChecks {
    @JvmStatic
    fun isIdentity(values: FloatArray): Boolean = Matrix(values).isIdentity()
}

/** android.graphics.Matrix.setFrom a compose Matrix's values. */
object MatrixConversions {
    @JvmStatic
    fun setFrom(matrix: android.graphics.Matrix, values: FloatArray) = matrix.setFrom(Matrix(values))
}

/** compose-ui-graphics' AndroidPath under the short name: a is its android.graphics.Path, b the rect it reuses. */
class qc(@JvmField val a: android.graphics.Path) : PathHandle(a) {
    @JvmField
    var b: android.graphics.RectF? = null

    /** lineTo. */
    fun e(x: Float, y: Float) = real.lineTo(x, y)

    /** translate by a packed Offset. */
    fun i(offset: Long) = real.translate(Offset(offset))

    companion object {
        /** addRoundRect. */
        @JvmStatic
        fun b(path: qc, roundRect: ny2) = path.real.addRoundRect(roundRect.real)
    }
}

/** compose-ui-graphics' Path() factory, its rect check's throw and its Direction conversion. */
object tc {
    @JvmStatic
    fun a(): qc = qc(android.graphics.Path())

    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun c(direction: pf2): Direction = if (direction == pf2.CounterClockwise) Direction.CCW else Direction.CW
}

/** compose-ui-graphics' Path.Direction. */
enum class pf2 { CounterClockwise, Clockwise }

/** compose-ui-geometry's RoundRect: its corners' radii come as packed CornerRadius values. */
class ny2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) {
    @JvmField
    val real = RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight),
        CornerRadius(bottomLeft))
}

/** compose-ui-graphics' PathEffect over an android.graphics.PathEffect. */
class rc(nativePathEffect: android.graphics.PathEffect) {
    @JvmField
    val real = nativePathEffect.toComposePathEffect()
}

/** drawscope's Stroke, built as its constructor with defaults: each set bit of defaults takes that parameter's default. */
class ij3(width: Float, miter: Float, cap: Int, join: Int, pathEffect: rc?, defaults: Int) {
    @JvmField
    val real = Stroke(
        if (defaults.defaulted(0)) Stroke.HairlineWidth else width,
        if (defaults.defaulted(1)) Stroke.DefaultMiter else miter,
        if (defaults.defaulted(2)) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (defaults.defaulted(3)) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        if (defaults.defaulted(4)) null else pathEffect?.real
    )
}

/** drawscope's Fill. */
object vr0 {
    @JvmField
    val a = Fill
}

/** compose-ui-graphics' Shape: createOutline (a) for a packed Size. */
interface sa3 {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): od1
}

/** The shape of a text link's clip: its path. */
class uq3(private val path: qc) : sa3 {
    override fun a(size: Long, layoutDirection: LayoutDirection, density: Density) = od1(Outline.Generic(path.real))
}

/** compose-ui-graphics' ColorProducer: a gives the colour. */
class po3(@JvmField val a: Supplier<Any?>)

/** compose-ui's CacheDrawScope: f is its cache parameters, a is onDrawBehind. */
abstract class kt(@JvmField val f: Params) : Density {
    abstract fun a(block: t): Any?

    /** BuildDrawCacheParams: d is the packed size. */
    interface Params {
        fun d(): Long

        fun getLayoutDirection(): LayoutDirection
    }
}

/** A draw lambda of the merged kind 15, handing the draw scope to the block. */
class t(@Suppress("unused") private val block: Function1<Any?, Any?>, @Suppress("unused") private val kind: Byte)

/** compose-ui's GraphicsLayerScope: l sets the shape, f the clip. */
interface hx2 {
    fun l(shape: sa3)

    fun f(clip: Boolean)
}

/** DrawScope.drawOutline in a colour: ae1.i. */
fun drawOutline(scope: rk0, outline: od1, color: Long) = scope.real.drawOutline(outline.real, Color(color.toULong()))
