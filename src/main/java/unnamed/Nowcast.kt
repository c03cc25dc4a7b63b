package unnamed

import kotlinx.serialization.Serializable

/** Precipitation in mm per hour for the next steps of [stepMinutes], the first at [time] (epoch ms). */
@Serializable
class Nowcast(val time: Long, val stepMinutes: Int, val precipitation: List<Double>)
