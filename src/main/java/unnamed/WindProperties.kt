package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The wind window of an alert registration. */
@Serializable
data class WindProperties(
    @JvmField @SerialName("required") val enabled: Boolean?,
    @JvmField @SerialName("directions") val values: List<String>?,
    @JvmField @SerialName("gust") val upperValue: Double?,
    @JvmField @SerialName("hours") val length: Long?,
    @JvmField @SerialName("speed") val value: Double,
)
