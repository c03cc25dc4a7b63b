package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for compose-runtime's RecomposeScope under a short name: holds the block that runs it again. */
public final class hu2 {
    /** The code's restart block: a Function2. */
    public Object d;

    void restart(zz0 composer, int changed) {
        ((Function2) d).invoke(composer, changed);
    }
}
