package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The alert rules of one place (PlaceRules.toPayload) for a push endpoint as `alerts/register` takes them: thresholds
 * (°C, mm, cm, km/h), push events and look-ahead hours by rule kind.
 */
@Serializable
class RuleProperties @JvmOverloads constructor(
    @JvmField val altitude: Double?,
    @JvmField val events: Map<String, String>?,
    @JvmField val followsLocation: Boolean,
    @JvmField val latitude: Double,
    @JvmField val name: String,
    @JvmField val longitude: Double,
    @JvmField @SerialName("lookahead") val tagMap: Map<String, Long>?,
    @JvmField val rainSoon: Boolean,
    @JvmField val rain: Double?,
    @JvmField val snow: Double?,
    @JvmField val endpoint: String,
    @JvmField val heat: Double?,
    @JvmField val frost: Double?,
    @JvmField val wind: Double?,
    @JvmField @SerialName("windWindow") val windProperties: WindProperties?,
    // The app never sends it; SharedPolicy falls back to it for kinds without their own look-ahead.
    @JvmField @SerialName("defaultLookahead") val defaultTagId: Long? = null,
)
