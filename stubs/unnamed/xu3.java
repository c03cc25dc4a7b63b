package unnamed;

/** Stands in for a data-class hashCode step outlined by the compiler: adds a Boolean's hash, then multiplies. */
public final class xu3 {
    private xu3() {
    }

    public static int a(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
