package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Oklab;

/**
 * Stands in for compose-ui-graphics' ColorSpace under a short name: the app's ColorSpace over the real space,
 * with its name and id. Oklab runs the app's own bodies; every other space hands on to the real one.
 */
public class kz extends unnamed.ColorSpace {
    public final String a;
    public final int c;
    public final ColorSpace real;

    public kz(ColorSpace real) {
        super(model(real), real.getId$ui_graphics_release(), real.getName());
        this.a = real.getName();
        this.c = real.getId$ui_graphics_release();
        this.real = real;
    }

    /** The packed ColorModel, whose getter Java can't name. */
    private static long model(ColorSpace space) {
        try {
            return (Long) ColorSpace.class.getMethod("getModel-xdoWZVw").invoke(space);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean oklab() {
        return real instanceof Oklab;
    }

    @Override
    public float getMaxComponent(int component) {
        return oklab() ? super.getMaxComponent(component) : real.getMaxValue(component);
    }

    @Override
    public float getMinComponent(int component) {
        return oklab() ? super.getMinComponent(component) : real.getMinValue(component);
    }

    @Override
    public boolean isSrgb() {
        return real.isSrgb();
    }

    @Override
    public long toXyz(float l, float a, float b) {
        if (oklab()) {
            return super.toXyz(l, a, b);
        }
        float[] v = real.toXyz(l, a, b);
        return (long) Float.floatToRawIntBits(v[0]) << 32 | 0xffffffffL & Float.floatToRawIntBits(v[1]);
    }

    @Override
    public float toZ(float l, float a, float b) {
        return oklab() ? super.toZ(l, a, b) : real.toXyz(l, a, b)[2];
    }

    @Override
    public long convertTo(float x, float y, float z, float alpha, unnamed.ColorSpace dest) {
        if (oklab()) {
            return super.convertTo(x, y, z, alpha, dest);
        }
        float[] v = real.fromXyz(x, y, z);
        return nw3.d(v[0], v[1], v[2], alpha, dest);
    }
}
