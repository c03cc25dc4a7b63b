package unnamed;

/** Stands in for the app's fixed composable lambdas merged under a short name. */
public final class nw3 {
    public static final z10 c = new z10(-1, false, (fz0) (composer, changed) -> {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
        return ry3.a;
    });
    public static final z10 f_2 = new z10(-2, false, (fz0) (composer, changed) -> {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
        return ry3.a;
    });

    private nw3() {
    }
}
