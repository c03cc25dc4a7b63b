package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Stands in for kotlinx-serialization's PrimitiveArraySerializer under a short name: g, i, l and m are
 * collectionSize, readElement, builder and writeContent; b is the descriptor.
 */
public abstract class mn2 extends PrimitiveArraySerializer<Object, Object, kn2> {
    public final SerialDescriptor b;

    public mn2(ih1 elementSerializer) {
        super(elementSerializer);
        b = getDescriptor();
    }

    public abstract int g(Object array);

    public abstract void i(m30 decoder, int index, Object builder);

    public abstract kn2 l();

    public abstract void m(n30 encoder, Object array, int size);

    @Override
    protected int collectionSize(Object array) {
        return g(array);
    }

    // The library builds through empty().toBuilder(); l starts the builder empty itself, so a merge starts afresh.
    @Override
    protected Object empty() {
        return null;
    }

    @Override
    protected kn2 toBuilder(Object array) {
        return l();
    }

    @Override
    protected void readElement(CompositeDecoder decoder, int index, kn2 builder, boolean checkIndex) {
        i(new m30(decoder), index, builder);
    }

    @Override
    protected void writeContent(CompositeEncoder encoder, Object array, int size) {
        m(new n30(encoder), array, size);
    }
}
