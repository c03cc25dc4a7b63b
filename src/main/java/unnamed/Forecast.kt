package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The hourly forecast for one point, from the current hour on. */
@Serializable
class Forecast(
    @JvmField val location: GeoPoint,
    @JvmField val entries: List<ForecastEntry>,
) {
    // RainCardKt reads the same hours under this name.
    @Transient
    @JvmField
    val hourly: List<ForecastEntry> = entries
}
