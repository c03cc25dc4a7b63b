package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One hour of a forecast in °C, mm, cm, km/h, degrees and percent; the values are read by the
 * meteo_core library from the forecast's JSON.
 */
@Serializable
class ForecastEntry(
    @Serializable(with = OffsetTimeSerializer::class) @JvmField val time: OffsetDateTime,
    val temperature: Double,
    val precipitation: Double,
    val snow: Double,
    val windSpeed: Double,
    val windGust: Double,
    val windDirection: Double,
    val cloudCover: Double,
)

/** An ISO-8601 time with its offset, such as 2025-01-01T13:00+01:00. */
internal object OffsetTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("java.time.OffsetDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
