package unnamed;

/** Stands in for kotlin's require failure (throwIllegalArgumentException) under a short name. */
public final class v91 {
    private v91() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
