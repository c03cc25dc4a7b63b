package unnamed

import kotlinx.serialization.Serializable

/** The point a forecast was made for. */
@Serializable
class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)
