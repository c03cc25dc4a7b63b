package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx-serialization's KSerializer under SerializerHolder's name; Kotlin files read Json.kt's typealias. */
public interface Serializer extends KSerializer {
}
