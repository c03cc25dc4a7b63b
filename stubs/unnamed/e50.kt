package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.connect

/** Stands in for compose-ui-graphics' Connector under a short name: the real connector between two colour spaces. */
class e50(source: ColorSpace, destination: ColorSpace) {
    private val real = source.connect(destination)

    /** transformToColor: the colour's components in the destination space, its alpha kept. */
    fun a(color: Long): Long {
        val v = real.transform(Color.getRed(color), Color.getGreen(color), Color.getBlue(color))
        return androidx.compose.ui.graphics.Color(v[0], v[1], v[2], Color.getAlpha(color), real.destination).value.toLong()
    }
}
