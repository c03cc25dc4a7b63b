package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands in for compose-ui's ComposeUiNode.Companion under a short name. */
public final class b30 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private b30() {
    }
}
