package unnamed

import kotlinx.serialization.Serializable

/** A step of a radar legend as the weather core gives it (radar_legend): the value from which its colour (#RRGGBB[AA]) shows. */
@Serializable
class TileColor(@JvmField val value: Double, @JvmField val color: String)
