package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

/** compose-ui-graphics' WhitePoint under a short name: holds the real one. */
public final class n44 {
    public final WhitePoint real;

    public n44(WhitePoint real) {
        this.real = real;
    }

    /** toXyz. */
    public float[] a() {
        return real.toXyz$ui_graphics_release();
    }
}
