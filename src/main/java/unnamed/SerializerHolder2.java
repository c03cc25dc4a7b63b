/*
 * Returns the shared SerializerData instance as the serializer for this type.
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializerType serializer() {
        return SerializerData.instance;
    }
}
