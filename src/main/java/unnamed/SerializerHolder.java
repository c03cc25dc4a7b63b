/*
 * Hands out the shared DefaultSerializer instance on every serializer call.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
