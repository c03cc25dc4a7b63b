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

    /** material3's OutlinedTextFieldDefaults, merged under this name. */
    public static final n41 U = new n41();

    /** OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier, colors, shape, thicknesses). */
    public void k(boolean enabled, v22 source, Object modifier, oo3 colors, sa3 shape, float focused, float unfocused, zz0 composer,
            int changed, int defaults) {
        // Unlike material3's Container, which applies the modifier and the focused and unfocused
        // border thicknesses, this stub passes none of modifier, focused or unfocused on.
        MenuModifiers.container(enabled, source, colors, shape, composer);
    }

    private n41() {
    }
}
