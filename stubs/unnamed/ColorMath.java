package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

/** compose-ui-graphics' colour-space matrix functions under ColorSpaceTransform's names, handing on to the real ones. */
public final class ColorMath {
    private ColorMath() {
    }

    /** compare(WhitePoint, WhitePoint). */
    public static boolean p(n44 a, n44 b) {
        return ColorSpaceKt.compare(a.real, b.real);
    }

    /** mul3x3. */
    public static float[] R(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    /** chromaticAdaptation. */
    public static float[] n(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    /** inverse3x3. */
    public static float[] L(float[] m) {
        return ColorSpaceKt.inverse3x3(m);
    }
}
