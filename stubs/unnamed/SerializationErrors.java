package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stands in for kotlinx-serialization's throwMissingFieldException under the name PlaceRules calls (sb1.a0). */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        sb1.a0(seen, required, descriptor);
    }
}
