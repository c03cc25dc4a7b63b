package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stands in for the generated serializers' throw of kotlinx-serialization's UnknownFieldException. */
public final class TagLong {
    private TagLong() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** throwUnknownIndex, under DayGroupSerializer's name. */
    public static void b(int index) {
        throwUnknownIndex(index);
    }
}
