/*
 * Abstract base for color spaces identified by a name, a packed model value and an id in -1..63,
 * with component ranges of [0, 1] for component 0 and [-0.5, 0.5] for the rest. toXyz and toZ
 * clamp three inputs to those ranges and run them through la2.g, a per-value cube and la2.f. toXyz
 * packs the first two outputs into a long and toZ returns the third, so callers need both to get
 * all three. convertTo runs a pipeline of the same shape through la2.d, ca1.n and la2.e and hands
 * the result to nw3.d with a destination space. Equality and hashing combine id, name and
 * modelBits.
 */
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final long modelBits;
    public final int id;

    public ColorSpace(long model , int id, String name) {
        this.name = name;
        this.modelBits = model;
        this.id = id;

        // An empty name is rejected, and a null name already fails with NullPointerException from
        // length(). If Errors.n returns, throw null itself raises a NullPointerException.
        if(name.length() == 0) {
            Errors.n("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }

        // Accepted ids are -1 through 63 inclusive, so -2 or 64 are rejected the same way.
        if(id < -1 || id > 63) {
            Errors.n("The id must be between -1 and 63");
            throw null;
        }
    }

    public float getMaxComponent(int component) {
        if (component == 0) {
            return 1.0F;
        }
        return 0.5F;
    }

    public float getMinComponent(int component) {
        if (component == 0) {
            return 0.0F;
        }
        return -0.5F;
    }

    public boolean isSrgb() {
        return false;
    }

    // Clamps the components, converts them and packs the first two results into a long.
    public long toXyz(float l, float a, float b) {
        if (l < 0.0F) {
            l = 0.0F;
        }
        if (l > 1.0F) {
            l = 1.0F;
        }
        if (a < -0.5F) {
            a = -0.5F;
        }
        // clampedB starts at the upper limit and takes b only when b is not above 0.5, so together
        // with the lower check b ends up in [-0.5, 0.5]; for example b = 0.8 gives 0.5.
        float clampedB = 0.5F;
        if (a > 0.5F) {
            a = 0.5F;
        }
        if (b < -0.5F) {
            b = -0.5F;
        }
        if (!(b > 0.5F)) {
            clampedB = b;
        }
        // The nine-element matrices are read column by column: the entry for output row r and
        // input column c is m[c * 3 + r].
        float[] m = la2.g;
        float lmsL = m[0] * l + m[3] * a + m[6] * clampedB;
        float lmsM = m[1] * l + m[4] * a + m[7] * clampedB;
        float lmsS = m[2] * l + m[5] * a + m[8] * clampedB;
        float cubeL = lmsL * lmsL * lmsL;
        float cubeM = lmsM * lmsM * lmsM;
        float cubeS = lmsS * lmsS * lmsS;
        float[] m2 = la2.f;
        float x = m2[0] * cubeL + m2[3] * cubeM + m2[6] * cubeS;
        float y = m2[1] * cubeL + m2[4] * cubeM + m2[7] * cubeS;
        // x goes in the high 32 bits and y's raw bits in the low 32; masking y with 0xffffffffL
        // stops its sign bit from spreading over x when widened to long.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    // Same conversion as toXyz, returning only the third result.
    public float toZ(float l, float a, float b) {
        if (l < 0.0F) {
            l = 0.0F;
        }
        if (l > 1.0F) {
            l = 1.0F;
        }
        if (a < -0.5F) {
            a = -0.5F;
        }
        float clampedB = 0.5F;
        if (a > 0.5F) {
            a = 0.5F;
        }
        if (b < -0.5F) {
            b = -0.5F;
        }
        if (!(b > 0.5F)) {
            clampedB = b;
        }
        float[] m = la2.g;
        float lmsL = m[0] * l + m[3] * a + m[6] * clampedB;
        float lmsM = m[1] * l + m[4] * a + m[7] * clampedB;
        float lmsS = m[2] * l + m[5] * a + m[8] * clampedB;
        float[] m2 = la2.f;
        return m2[2] * (lmsL * lmsL * lmsL) + m2[5] * (lmsM * lmsM * lmsM) + m2[8] * (lmsS * lmsS * lmsS);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ColorSpace colorSpace = (ColorSpace)other;
        // Classes must match exactly, so two different subclasses never compare equal even with
        // the same id, name and model.
        return (this.id != colorSpace.id) ? false : (!this.name.equals(colorSpace.name)) ? false : (!a94.w(this.modelBits, colorSpace.modelBits)) ? false : true;
    }

    public long convertTo(float x, float y, float z, float alpha, ColorSpace dest) {
        float[] m = la2.d;
        float lmsL = m[0] * x + m[3] * y + m[6] * z;
        float lmsM = m[1] * x + m[4] * y + m[7] * z;
        float lmsS = m[2] * x + m[5] * y + m[8] * z;
        float rootL = ca1.n(lmsL);
        float rootM = ca1.n(lmsM);
        float rootS = ca1.n(lmsS);
        float[] m2 = la2.e;
        return nw3.d(m2[0] * rootL + m2[3] * rootM + m2[6] * rootS,
                m2[1] * rootL + m2[4] * rootM + m2[7] * rootS,
                m2[2] * rootL + m2[5] * rootM + m2[8] * rootS,
                alpha, dest);
    }

    @Override
    public int hashCode() {
        return g01.c(name.hashCode() * 31, 31, modelBits) + id;
    }

    @Override
    public final String toString() {
        String model = a94.O(modelBits);
        return name + " (id=" + id + ", model=" + model + ")";
    }
}
