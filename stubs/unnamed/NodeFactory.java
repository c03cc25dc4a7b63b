package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a node factory (compose-ui's ComposeUiNode.Constructor) under ProductChartContent's name: holds the real one. */
public class NodeFactory {
    public final Function0 a;

    NodeFactory(Function0 factory) {
        this.a = factory;
    }
}
