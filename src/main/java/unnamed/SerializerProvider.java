/*
 * Returns k54.a as an ih1 serializer on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final ih1 serializer() {
        return k54.a;
    }
}
