package unnamed

import kotlinx.serialization.Serializable

/** The RainSample model: only its serializer is named by the callers so far (SerializerFactory). */
@Serializable
class RainSample
