package unnamed;

import androidx.compose.ui.graphics.colorspace.Oklab;

/** compose-ui-graphics' Oklab matrices under a short name, read from the real Oklab: d M1, e M2, f InverseM1, g InverseM2. */
public final class la2 {
    public static final float[] d = matrix("M1");
    public static final float[] e = matrix("M2");
    public static final float[] f = matrix("InverseM1");
    public static final float[] g = matrix("InverseM2");

    private la2() {
    }

    // The real Oklab keeps them private.
    private static float[] matrix(String name) {
        try {
            java.lang.reflect.Field field = Oklab.class.getDeclaredField(name);
            field.setAccessible(true);
            return (float[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
