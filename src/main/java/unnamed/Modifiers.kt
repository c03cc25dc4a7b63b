package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * A merged class: foundation-layout's padding under ProductChartContent's names (a set bit of the mask leaves its side
 * at 0) and the weather panel's first header item.
 */
object Modifiers {
    private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic
    fun fillWidth(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): p02 = p02(modifier.a.padding(
        if (mask.defaulted(0)) 0.dp else start.dp, if (mask.defaulted(1)) 0.dp else top.dp, if (mask.defaulted(2)) 0.dp else end.dp))

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): p02 =
        p02(modifier.a.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(all) under the string lambdas' name. */
    @JvmStatic
    fun padding(modifier: Spacing, all: Float): p02 = p02((modifier as Modifier).a.padding(all.dp))

    /** padding(start, top, end) under the string lambdas' name; the bottom, and each side whose bit is set, stay 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Spacing, start: Float, top: Float, end: Float, mask: Int): p02 =
        fillWidth(modifier as Modifier, start, top, end, mask)

    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): p02 =
        p02(modifier.a.padding(if (mask.defaulted(0)) 0.dp else horizontal.dp, if (mask.defaulted(1)) 0.dp else vertical.dp))

    @JvmStatic
    fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float): p02 =
        p02(modifier.a.padding(horizontal.dp, vertical.dp))

    /** The weather panel's first header item: the place's header, whose click runs the panel's action. */
    @JvmStatic
    fun content(action: Function0<Any?>, composer: Composer, changed: Int) =
        WeatherScreensKt.Header(na.v(id3.a, true, null, yx2(0), { action.invoke() }, 0), composer as zz0, 0)
}
