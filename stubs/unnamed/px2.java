package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/** compose-ui-graphics' Rgb colour space under ColorSpaceTransform's name: white point, matrices and transfer functions of the real one. */
public final class px2 extends kz {
    public final n44 d;
    public final float[] i;
    public final float[] j;
    public final TransferFunction p;
    public final TransferFunction m;

    public px2(Rgb real) {
        super(real);
        this.d = new n44(real.getWhitePoint());
        this.i = real.getTransform$ui_graphics_release();
        this.j = real.getInverseTransform$ui_graphics_release();
        DoubleFunction eotf = real.getEotfFunc$ui_graphics_release();
        DoubleFunction oetf = real.getOetfFunc$ui_graphics_release();
        this.p = eotf::invoke;
        this.m = oetf::invoke;
    }
}
