package unnamed

import kotlinx.serialization.Serializable

/** One alert registration that the backend holds for a push endpoint, with the place it is for. */
@Serializable
class Alert(
    val place: Place,
    @JvmField val followsLocation: Boolean?,
    @JvmField val properties: AlertRegistration?,
)
