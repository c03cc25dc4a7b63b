package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;

/** Stands in for kotlinx-serialization's DoubleSerializer under a short name. */
public final class ei0 {
    public static final ih1 a = new SerializerAdapter(DoubleSerializer.INSTANCE);

    private ei0() {
    }
}
