package unnamed;

/** Stands in for the outlined data-class hashCode step under the name NewPlaceData calls (xu3.a). */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return xu3.a(hash, multiplier, value);
    }
}
