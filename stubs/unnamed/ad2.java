package unnamed;

/** Stands in for a string concatenation outlined by the compiler under a short name. */
public final class ad2 {
    private ad2() {
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    /** The outlined setting of a node's compound key hash. */
    /** The outlined key-hash step in its other argument order. */
    public static void v(int keyHash, zz0 composer, int again, m20 setter) {
        w(keyHash, composer, setter, composer);
    }

    public static void w(int keyHash, zz0 composer, m20 setter, zz0 sameComposer) {
        ae1.s(setter, composer, keyHash);
    }

    /** The precondition failure of a missing value; the caller throws it. */
    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }
}
