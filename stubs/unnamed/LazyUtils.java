package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's lazy(mode, initializer) under the names DisplayMode and MeteogramSceneRequest call (LazyUtils, LazyFactory). */
public class LazyUtils {
    LazyUtils() {
    }

    public static ol1 lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return bb1.D(mode, initializer);
    }
}
