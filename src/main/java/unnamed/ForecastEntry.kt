package unnamed

import kotlinx.serialization.Serializable

/** The ForecastEntry model: only its serializer is named by the callers so far (SerializerFactory). */
@Serializable
class ForecastEntry
