/*
 * Companion whose serializer() returns the shared SerializerImpl.INSTANCE on every call.
 */
package unnamed;

public final class SerializerCompanion {
    public SerializerCompanion() {}

    public final ih1 serializer() {
        SerializerImpl instance = SerializerImpl.INSTANCE;
        return instance;
    }
}
