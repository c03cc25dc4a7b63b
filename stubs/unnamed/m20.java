package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for a node setter (compose-ui's ComposeUiNode.Set…) under a short name. */
public final class m20 extends NodeSetter {
    public m20(Function2 setter) {
        super(setter);
    }
}
