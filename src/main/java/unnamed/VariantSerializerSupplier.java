package unnamed;

/** Builds the meteogram request's lazy variant serializer (kind 0): DisplayMode's. */
public final class VariantSerializerSupplier implements ObjectFactory {
    public VariantSerializerSupplier(byte kind) {
    }

    @Override
    public Object create() {
        return DisplayMode.Companion.serializer();
    }
}
