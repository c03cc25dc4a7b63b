package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A text of the rain view: a string-table key, its arguments, and for later rain the day it falls on. */
@Serializable
data class RainMessage(
    @JvmField val key: String,
    @JvmField val args: List<String> = emptyList(),
    @JvmField @Serializable(with = RelativeDaySerializer::class) val day: RelativeDay? = null,
)

/** RelativeDay under its serial names today and tomorrow (SerializerFactory case 6). */
@Suppress("UNCHECKED_CAST")
private object RelativeDaySerializer : KSerializer<RelativeDay> by (SerializerFactory(6).invoke() as KSerializer<RelativeDay>)

/** The rain view's detail line: the intensity key with the peak rate as its argument. */
@Serializable
data class RainDetail(@JvmField val key: String, @JvmField val args: List<String> = emptyList())

/** The time zone that clock times are shown in, as its offset from UTC. */
@Serializable
class ZoneInfo(@JvmField val offsetSeconds: Int) {
    override fun equals(other: Any?) = other is ZoneInfo && other.offsetSeconds == offsetSeconds

    override fun hashCode() = offsetSeconds

    override fun toString() = "ZoneInfo(offsetSeconds=$offsetSeconds)"
}
