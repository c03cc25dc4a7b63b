/*
 * Hover icon node that reacts only to pointer types 3 and 4 and reports a fixed icon name.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
    @Override
    public final boolean isRelevantPointer(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getIconName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(PointerIconRef icon, TouchBoundsExpansion expansion) {
        super(icon, expansion);
    }
}
