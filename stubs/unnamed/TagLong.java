package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stands in for the generated serializers' throw of kotlinx-serialization's UnknownFieldException. */
public final class TagLong {
    private TagLong() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** kotlin's Intrinsics.throwNpe with a message, as compiled null checks call it. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** throwUnknownIndex, under DayGroupSerializer's name. */
    public static void b(int index) {
        throwUnknownIndex(index);
    }
}
