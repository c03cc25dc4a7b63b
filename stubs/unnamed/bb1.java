package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's lazy(mode, initializer) under a short name. */
public final class bb1 {
    private bb1() {
    }

    public static ol1 D(LazyThreadSafetyMode mode, Function0 initializer) {
        return new ol1(LazyKt.lazy(mode, initializer));
    }
}
