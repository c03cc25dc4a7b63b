package unnamed;

/** A merged class: compose-runtime's rememberComposableLambda (D) and the weather panel's sections (f, c, h; Labels). */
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
        Labels.headerStart(changed, composer);
    }

    public static void c(int changed, zz0 composer) {
        Labels.headerMiddle(changed, composer);
    }

    public static void h(int changed, zz0 composer) {
        Labels.headerEnd(changed, composer);
    }
}
