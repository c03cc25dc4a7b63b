package unnamed;

/** Stands in for the outlined data-class hashCode and toString steps under MeteogramSceneRequest's names. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The Int step of a data-class hashCode. */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
