package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** Stands in for compose-ui's node setters and alignments under short names. */
public final class n41 {
    public static final m20 B = new m20(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final m20 A = new m20(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final m20 C = new m20(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final m20 z = new m20(ComposeUiNode.Companion.getSetModifier());
    public static final hp g = new hp(Alignment.Companion.getCenter());
    public static final hp k = new hp(Alignment.Companion.getCenter());
    public static final fp s = new fp(Alignment.Companion.getStart());
    public static final fp t = new fp(Alignment.Companion.getCenterHorizontally());
    public static final gp p = new gp(Alignment.Companion.getTop());
    public static final gp q = new gp(Alignment.Companion.getCenterVertically());

    private n41() {
    }
}
