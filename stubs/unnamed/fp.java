package unnamed;

import androidx.compose.ui.Alignment;

/** Stands in for compose-ui's Alignment.Horizontal under a short name: holds the real one. */
public final class fp extends HorizontalAlign {
    public final Alignment.Horizontal a;

    public fp(Alignment.Horizontal alignment) {
        this.a = alignment;
    }
}
