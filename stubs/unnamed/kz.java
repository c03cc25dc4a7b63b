package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** Stands in for compose-ui-graphics' ColorSpace under a short name: the real space with its name and id. */
public final class kz {
    public final String a;
    public final int c;
    public final ColorSpace real;

    public kz(ColorSpace real) {
        this.a = real.getName();
        this.c = real.getId$ui_graphics_release();
        this.real = real;
    }
}
