package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of POST alerts/register: one place's active rules as the server reads them (PlaceRules.toPayload). */
@Serializable
data class RuleProperties(
    @JvmField val altitude: Double?,
    @JvmField val events: Map<String, String>?,
    @JvmField @SerialName("follow_location") val followsLocation: Boolean?,
    @JvmField @SerialName("lat") val latitude: Double,
    @JvmField val name: String,
    @JvmField @SerialName("lon") val longitude: Double,
    /** Hours ahead per rule kind key. */
    @JvmField @SerialName("lookahead") val tagMap: Map<String, Long>?,
    @JvmField @SerialName("rain_soon") val rainSoon: Boolean?,
    @JvmField val rain: Double?,
    @JvmField val snow: Double?,
    /** The push token the alerts are sent to. */
    @JvmField val endpoint: String?,
    @JvmField val heat: Double?,
    @JvmField val frost: Double?,
    @JvmField val wind: Double?,
    @JvmField @SerialName("wind_window") val windProperties: WindProperties?,
)

/** WeatherRepository's name for [RuleProperties]. */
typealias AlertRegistration = RuleProperties
