package unnamed;

/** Stands in for the compiler's equality of inline-class longs (Color.equals-impl0). */
public final class LongValues {
    private LongValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
