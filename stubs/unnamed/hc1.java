package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a node factory (compose-ui's ComposeUiNode.Constructor) under a short name: holds the real one. */
public final class hc1 {
    public final Function0 a;

    public hc1(Function0 factory) {
        this.a = factory;
    }
}
