package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A place the app shows weather for: a saved or searched place, the current location or a deep link's point. */
@Serializable(with = PlaceSerializer::class)
data class Place(
    @JvmField val altitude: Double?,
    @JvmField val accuracy: Double? = null,
    @JvmField val code: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val name: String,
    @JvmField val timeZone: String? = null,
    @JvmField val updatedAt: Long? = null,
    @JvmField val favorite: Boolean? = null,
    @JvmField val countryCode: String? = null,
) : LocationSettings() {
    // ForecastCache's names for the code and the altitude.
    @Transient
    @JvmField
    val id: String = code

    @Transient
    @JvmField
    val elevation: Double? = altitude

    // The settings' name for the name.
    @Transient
    @JvmField
    val locationName: String = name

    /** ForecastCache's order of the fields. */
    constructor(
        elevation: Double?, accuracy: Double?, id: String, updatedAt: Long?, latitude: Double, longitude: Double,
        name: String, favorite: Boolean?, countryCode: String?,
    ) : this(elevation, accuracy, id, latitude, longitude, name, null, updatedAt, favorite, countryCode)

    init {
        hold(altitude, latitude, longitude, name)
    }

    // The weather refresh's name for what tells one request from the next.
    val key get() = code
}

/** A [Place] under the name that the deep-link load makes it by. */
fun LocationSettings(
    altitude: Double?,
    accuracy: Double?,
    code: String,
    latitude: Double,
    longitude: Double,
    name: String,
    timeZone: String? = null,
): Place = Place(altitude, accuracy, code, latitude, longitude, name, timeZone)

/** A [Place] as stored and sent: its fields in the constructor's order. */
@Serializable
@SerialName("Place")
private class PlaceFields(
    val altitude: Double?,
    val accuracy: Double? = null,
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val timeZone: String? = null,
    val updatedAt: Long? = null,
    val favorite: Boolean? = null,
    val countryCode: String? = null,
)

/**
 * Reads and writes a [Place] as [PlaceFields]: a read place is made through its constructor, since the plugin's own
 * reader sets the fields that shadow LocationSettings' only after the init block has copied them there.
 */
object PlaceSerializer : KSerializer<Place> {
    override val descriptor = PlaceFields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Place) = encoder.encodeSerializableValue(PlaceFields.serializer(),
        value.run { PlaceFields(altitude, accuracy, code, latitude, longitude, name, timeZone, updatedAt, favorite, countryCode) })

    override fun deserialize(decoder: Decoder): Place = decoder.decodeSerializableValue(PlaceFields.serializer()).run {
        Place(altitude, accuracy, code, latitude, longitude, name, timeZone, updatedAt, favorite, countryCode)
    }
}
