package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** Stands in for kotlinx-serialization's PrimitiveArrayBuilder under a short name. */
public abstract class kn2 extends PrimitiveArrayBuilder<Object> {
    /** ensureCapacity with its default: room for one more element. */
    public static void c(kn2 builder) {
        builder.ensureCapacity$kotlinx_serialization_core(builder.getPosition$kotlinx_serialization_core() + 1);
    }
}
