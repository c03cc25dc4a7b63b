package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin's map helpers under one made-up name. */
public final class Maps {
    private Maps() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
