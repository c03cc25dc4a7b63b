package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for a node setter (compose-ui's ComposeUiNode.Set…) under a short name: holds the real one. */
public final class m20 {
    public final Function2 a;

    public m20(Function2 setter) {
        this.a = setter;
    }
}
