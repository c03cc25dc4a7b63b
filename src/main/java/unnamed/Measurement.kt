package unnamed

import kotlinx.serialization.Serializable

/** The Measurement model: only its serializer is named by the callers so far (SerializerFactory). */
@Serializable
class Measurement
