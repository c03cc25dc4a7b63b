package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for a node setter (compose-ui's ComposeUiNode.Set…) under ProductChartContent's name: holds the real one. */
public class NodeSetter {
    public final Function2 a;

    NodeSetter(Function2 setter) {
        this.a = setter;
    }
}
