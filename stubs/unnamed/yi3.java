package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** Stands in for kotlinx-serialization's StringSerializer under a short name. */
public final class yi3 {
    public static final ih1 a = new SerializerAdapter(StringSerializer.INSTANCE);

    private yi3() {
    }
}
