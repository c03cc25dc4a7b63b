package unnamed;

/** Stands in for kotlin's NotImplementedError (a final class) under a short name. */
public final class p82 extends Error {
    public p82(String message) {
        super(message);
    }
}
