package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's listOf(vararg) under a short name. */
public final class nt2 {
    private nt2() {
    }

    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
