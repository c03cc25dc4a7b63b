package unnamed;

import androidx.compose.ui.graphics.colorspace.Adaptation;

/** compose-ui-graphics' Adaptation under ColorSpaceTransform's name: the real matrix in b. */
public final class ColorAdaptation {
    public static final ColorAdaptation BRADFORD = new ColorAdaptation(Adaptation.Companion.getBradford());

    public final float[] b;

    private ColorAdaptation(Adaptation real) {
        this.b = real.getTransform$ui_graphics_release();
    }
}
