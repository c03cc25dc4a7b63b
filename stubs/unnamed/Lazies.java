package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's lazy(mode, initializer) under the name PlaceRules calls (bb1.D). */
public final class Lazies {
    private Lazies() {
    }

    public static ol1 lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return bb1.D(mode, initializer);
    }
}
