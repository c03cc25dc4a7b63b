package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a node factory (compose-ui's ComposeUiNode.Constructor) under a short name. */
public final class hc1 extends NodeFactory {
    public hc1(Function0 factory) {
        super(factory);
    }
}
