package unnamed;

/** Stands in for the app's fixed composable lambdas merged under a short name. */
public final class nw3 {
    public static final z10 c = new z10(-1, false, (fz0) (composer, changed) -> {
        throw new UnsupportedOperationException("the weather screen's side pane is not in the build yet");
    });
    public static final z10 f_2 = new z10(-2, false, (fz0) (composer, changed) -> {
        throw new UnsupportedOperationException("the mode chip's icon is not in the build yet");
    });

    private nw3() {
    }
}
