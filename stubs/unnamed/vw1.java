package unnamed;

/** Stands in for compose-runtime's rememberComposableLambda under a short name, beside app sections merged into it. */
public final class vw1 {
    private vw1() {
    }

    public static z10 D(int key, Object block, zz0 composer) {
        Object remembered = composer.M();
        if (remembered == h30.a) {
            z10 lambda = new z10(key, true, block);
            composer.m0(lambda);
            return lambda;
        }
        z10 lambda = (z10) remembered;
        lambda.update(block);
        return lambda;
    }

    public static void f(int changed, zz0 composer) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }

    public static void c(int changed, zz0 composer) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }

    public static void h(int changed, zz0 composer) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }
}
