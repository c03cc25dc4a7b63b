/*
 * Returns the shared ValueSerializerData instance as the serializer for this type.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final KSerializerType serializer() {
        return ValueSerializerData.instance;
    }
}
