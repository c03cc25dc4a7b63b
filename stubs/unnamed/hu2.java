package unnamed;

/** Stands in for compose-runtime's RecomposeScope under a short name: holds the block that runs it again. */
public final class hu2 {
    /** The code's restart block: an fz0, or a ComposeLambda under another name. */
    public Object d;

    void restart(zz0 composer, int changed) {
        if (d instanceof fz0) {
            ((fz0) d).g(composer, changed);
        } else {
            ((ComposeLambda) d).invoke(composer, changed);
        }
    }
}
