package unnamed;

/** Stands in for small library lambdas merged under a short name; kind 2 aligns spaced items at the start, as spacedBy does. */
public final class f extends SharedFunctions {
    public f(byte kind) {
        super(kind);
    }

    /** kotlin's error(message). */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
