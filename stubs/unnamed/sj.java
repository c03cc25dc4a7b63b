package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's listOf(vararg) under a short name. */
public final class sj {
    private sj() {
    }

    public static List E0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
