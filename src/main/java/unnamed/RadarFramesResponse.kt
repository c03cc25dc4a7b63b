package unnamed

import kotlinx.serialization.Serializable

/** The answer of `radar/v2/frames`: the radar sources on offer and the frame times they share. */
@Serializable
class RadarFramesResponse(val sources: List<RadarSource>, val frames: List<RadarFrame>)

/** A radar source: its id, a tile URL template with {time}, {z}, {x} and {y}, and its format. */
@Serializable
class RadarSource(val id: String, val url: String, val format: RadarFormat)

/** The data format of a radar source's tiles. */
@Serializable
class RadarFormat(val type: String)

/** One radar frame, by its time in epoch seconds. */
@Serializable
class RadarFrame(val time: Long) {
    // The radar loop's name for the time, which keys the frame's pixels.
    val key get() = time
}
