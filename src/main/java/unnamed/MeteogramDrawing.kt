package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The meteogram's renderer (MeteogramRenderer): dp of the scene to pixels (e) and the scene's colours to the theme's (a): a colour
 * role names a ThemeRoles colour; else the dark colour in the dark theme, the colour, or its components.
 */
class MeteogramRenderer(private val density: Float, private val roles: ThemeRoles, private val dark: Boolean) {
    fun e(dp: Double): Float = (dp * density).toFloat()

    fun a(color: String?, role: String?, darkColor: String?, red: Double?, green: Double?, blue: Double?, alpha: Double?): Long {
        val themed = role?.let { name -> runCatching { ThemeRoles::class.java.getField(name).getLong(roles) }.getOrNull() }
        if (themed != null) return themed
        val hex = if (dark && darkColor != null) darkColor else color
        val base = if (hex != null) Color(android.graphics.Color.parseColor(hex))
        else Color((red ?: 0.0).toFloat(), (green ?: 0.0).toFloat(), (blue ?: 0.0).toFloat())
        return base.copy(alpha = (alpha ?: 1.0).toFloat()).value.toLong()
    }
}

/** The meteogram's selection: the index of the entry that a tap or drag picked, null while none is. */
class MeteogramSelection(@JvmField val a: MutableState<Int?> = mutableStateOf(null))

/** The radar frame that the meteogram is shown beside: the time its rain was measured (b), in ms, and where rain stands (f). */
class MeteogramRadarFrame(@JvmField val b: Long?, @JvmField val f: RainViewState? = null)
