package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Stands in for foundation-layout's Arrangement under a short name: holds the real one, horizontal, vertical or both. */
public class zi extends Alignment {
    public final Arrangement.Horizontal a;
    public final Arrangement.Vertical b;

    public zi(Arrangement.Horizontal horizontal, Arrangement.Vertical vertical) {
        this.a = horizontal;
        this.b = vertical;
    }
}
