package unnamed;

/** The generated serializer that SerializerHolder hands out; no file names its model, so it holds none. */
public final class DefaultSerializer {
    public static final Serializer INSTANCE = null;

    private DefaultSerializer() {
    }
}
