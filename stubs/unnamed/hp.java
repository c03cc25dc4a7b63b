package unnamed;

import androidx.compose.ui.Alignment;

/** Stands in for compose-ui's Alignment under a short name: holds the real one. */
public final class hp {
    public final Alignment a;

    public hp(Alignment alignment) {
        this.a = alignment;
    }
}
