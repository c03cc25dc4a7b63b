package unnamed;

/**
 * Stops on a broken invariant by throwing, as Kotlin's error() and UniFFI's checks do.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    // A mismatched native library must not load, so the bindings' integrity checks throw here.
    public static void report(String message) {
        throw new RuntimeException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
