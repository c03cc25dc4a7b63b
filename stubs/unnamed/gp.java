package unnamed;

import androidx.compose.ui.Alignment;

/** Stands in for compose-ui's Alignment.Vertical under a short name: holds the real one. */
public final class gp extends VerticalAlign {
    public final Alignment.Vertical a;

    public gp(Alignment.Vertical alignment) {
        this.a = alignment;
    }
}
