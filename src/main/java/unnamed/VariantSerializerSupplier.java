package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the meteogram request's lazy variant serializer (kind 0): DisplayMode's. */
public final class VariantSerializerSupplier implements Function0 {
    public VariantSerializerSupplier(byte kind) {
    }

    @Override
    public Object invoke() {
        return DisplayMode.Companion.serializer();
    }
}
