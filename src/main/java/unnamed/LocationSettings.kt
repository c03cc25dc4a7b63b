package unnamed

import kotlinx.serialization.Serializable

/** A place the app shows weather for: a saved or searched place, the current location or a deep link's point. */
@Serializable
data class LocationSettings(
    @JvmField val altitude: Double?,
    @JvmField val region: String? = null,
    @JvmField val code: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val name: String,
    @JvmField val timeZone: String? = null,
) : u03 {
    // The deep-link load's names for the coordinates.
    val lat get() = latitude
    val lon get() = longitude
}

/** The Kotlin files' name for [LocationSettings]. */
typealias Place = LocationSettings
