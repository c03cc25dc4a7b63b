package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

/** The Stroke ([ij3]) or Fill ([vr0.a]) that the code passes as a draw style. */
private fun Any?.drawStyle(): DrawStyle = if (this is ij3) real else this as DrawStyle

/** compose-ui-graphics' DrawScope under a short name: holds the real one. */
class rk0(@JvmField val real: DrawScope) {
    /** Dp.toPx. */
    fun z(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        /** drawCircle; each set bit of defaults takes that parameter's default (radius 1, center 2, style 4). */
        @JvmStatic
        fun E(scope: rk0, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) = with(scope.real) {
            drawCircle(Color(color.toULong()), if (defaults.defaulted(1)) size.minDimension / 2f else radius,
                if (defaults.defaulted(2)) this.center else Offset(center), style = if (defaults.defaulted(4)) Fill else style.drawStyle())
        }

        /** drawPath; each set bit of defaults takes that parameter's default (alpha 2, style 3). */
        @JvmStatic
        fun u(scope: rk0, path: qc, color: Long, alpha: Float, style: ij3?, defaults: Int) = scope.real.drawPath(path.real,
            Color(color.toULong()), if (defaults.defaulted(2)) 1f else alpha, if (defaults.defaulted(3)) Fill else style!!.real)
    }
}
