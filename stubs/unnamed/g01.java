package unnamed;

/** Stands in for a data-class hashCode step outlined by the compiler: adds a String's hash, then multiplies. */
public final class g01 {
    private g01() {
    }

    /** The same step for a long. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
