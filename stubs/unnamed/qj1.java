package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands in for compose-ui's layout-node factory under a short name. */
public final class qj1 {
    public static final hc1 X = new hc1(ComposeUiNode.Companion.getConstructor());

    private qj1() {
    }

    /** LayoutNode's isAttached: no instance exists. */
    public boolean J() {
        throw new UnsupportedOperationException("qj1 as a LayoutNode is not in the code");
    }
}
