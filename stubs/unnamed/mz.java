package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

/** Stands in for compose-ui-graphics' ColorSpaces under a short name: the real colour spaces by id. */
public final class mz {
    public static final float[] a = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
    public static final kz[] y = new kz[64];
    public static final kz u;

    static {
        for (ColorSpace space : ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics_release()) {
            y[space.getId$ui_graphics_release()] = space instanceof Rgb ? new px2((Rgb) space) : new kz(space);
        }
        u = y[ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release().getId$ui_graphics_release()];
    }

    private mz() {
    }
}
