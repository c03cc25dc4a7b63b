package unnamed;

/** Stands in for a string concatenation outlined by the compiler under a short name. */
public final class ad2 {
    private ad2() {
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }
}
