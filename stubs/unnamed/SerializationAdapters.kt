// kotlinx-serialization under the names that the app's serializer pieces use (UShortArraySerializer and
// the serializer holders): thin adapters over the real library.
package unnamed

import kotlinx.serialization.builtins.serializer

/** kotlin's UShortArray: its elements in f. */
class xx3(@JvmField val f: ShortArray)

/** UShort's serializer. */
object ay3 {
    @JvmField
    val a: ih1 = SerializerAdapter(UShort.serializer())
}

// The generated serializers that the app's holders hand out (SerializerHolder2, SerializerProvider,
// ValueSerializerHolder; DefaultSerializer.java and SerializerImpl.java for SerializerHolder and SerializerCompanion).
// No file names their models, so each holds none.

object SerializerData {
    @JvmField
    val instance: KSerializerType? = null
}

object k54 {
    @JvmField
    val a: ih1? = null
}

object ValueSerializerData {
    @JvmField
    val instance: KSerializerType? = null
}
