package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A wind-window rule's settings: wind of at least [speed] (up to [speedMax]) from [directions], for [hours] in a row. */
@Serializable
data class WindWindow(
    @JvmField val speed: Double = 10.0,
    @JvmField val speedMax: Double? = null,
    @JvmField val directions: List<String> = emptyList(),
    @JvmField val required: Boolean = false,
    @JvmField val hours: Int = 2,
) {
    /** [required] (daylight only) under the rule editor's name. */
    @Transient
    @JvmField
    val d: Boolean = required

    companion object {
        /** The compass directions a window can name, in the order they are sent. */
        @JvmField
        val ALL_DIRECTIONS = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

        /** The hours in a row that the rule editor offers. */
        @JvmField
        val h = listOf(1, 2, 3, 4, 6)
    }
}
