package unnamed

import kotlinx.serialization.Serializable

/** The radar source that the app draws, with the frames to show. */
@Serializable
class RadarLayer(val id: String, val url: String, val format: RadarFormat, val frames: List<RadarFrame>) {
    // The radar loop's name for the frames.
    val entries get() = frames

    companion object {
        val SUPPORTED_TYPES = setOf("png")
    }
}
