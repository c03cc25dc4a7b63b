package unnamed;

/** Stands in for the outlined data-class hashCode step of a non-null field under MeteogramSceneRequest's name. */
public final class ListHashing {
    private ListHashing() {
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
