package unnamed;

/** Stands in for the outlined data-class hashCode step under the name PlaceRules calls (xu3.a). */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return xu3.a(hash, multiplier, value);
    }
}
