package unnamed

import kotlinx.serialization.Serializable

/** A stretch of time as the weather core gives it: its first and last hour, ISO-8601 times with their offsets. */
@Serializable
class TimeRange(@JvmField val from: String, @JvmField val to: String)
