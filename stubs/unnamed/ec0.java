package unnamed;

import kotlinx.serialization.encoding.Decoder;

/** Stands in for kotlinx-serialization's Decoder under a short name. */
public final class ec0 {
    private final Decoder real;

    public ec0(Decoder real) {
        this.real = real;
    }

    /** beginStructure. */
    public m30 b(z83 descriptor) {
        return new m30(real.beginStructure(descriptor));
    }

    /** decodeShort. */
    public short w() {
        return real.decodeShort();
    }
}
