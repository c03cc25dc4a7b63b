/*
 * Singleton encoder that writes a holder's storageMetrics value under one static field descriptor.
 * The descriptor is named "storageMetrics" and carries a ProtoTag annotation with tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldInfo storageMetricsDescriptor;

    static {
        StorageMetricsEncoder storagemetricsencoder = new StorageMetricsEncoder();
        INSTANCE = storagemetricsencoder;
        // The tag value 1 is the field number that the annotation map attaches to the descriptor.
        ProtoTagValue tag = new ProtoTagValue(1);
        HashMap map = Outlined.singletonMap(ProtoTag.class, tag);
        storageMetricsDescriptor = new FieldInfo("storageMetrics", Outlined.unmodifiable(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a StorageMetricsHolder and obj2 an EncoderContext; other types fail the
        // cast.
        StorageMetricsHolder holder = (StorageMetricsHolder) obj;
        ((EncoderContext) obj2).add(storageMetricsDescriptor, holder.storageMetrics);
    }
}
