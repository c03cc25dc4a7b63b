package unnamed;

import kotlinx.serialization.encoding.Encoder;

/** Stands in for kotlinx-serialization's Encoder under a short name. */
public final class tn0 {
    private final Encoder real;

    public tn0(Encoder real) {
        this.real = real;
    }

    /** beginStructure. */
    public n30 b(z83 descriptor) {
        return new n30(real.beginStructure(descriptor));
    }

    /** encodeShort. */
    public void h(short value) {
        real.encodeShort(value);
    }
}
