package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** Stands in for kotlinx-serialization's GeneratedSerializer under a short name: a, b, c are deserialize, childSerializers, serialize. */
public interface p01 extends GeneratedSerializer {
    Object a(ec0 decoder);

    ih1[] b();

    void c(tn0 encoder, Object value);

    @Override
    z83 getDescriptor();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new ec0(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(new tn0(encoder), value);
    }

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }
}
