package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's collection helpers under one made-up name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    /** collectionSizeOrDefault under ForecastCache's name. */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return collectionSizeOrDefault(iterable, fallback);
    }

    public static <T> Set<T> copyToSet(Collection<? extends T> collection) {
        return CollectionsKt.toSet(collection);
    }
}
