package unnamed;

/** SerializerFactory under its short name in Rule: hands on to it. */
public final class xr2 implements ObjectFactory {
    private final SerializerFactory factory;

    public xr2(byte kind) {
        this.factory = new SerializerFactory(kind);
    }

    @Override
    public Object create() {
        return factory.create();
    }
}
