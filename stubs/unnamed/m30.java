package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Stands in for kotlinx-serialization's CompositeDecoder under a short name. */
public final class m30 {
    private final CompositeDecoder real;

    public m30(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeElementIndex. */
    public int j(z83 descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** decodeSerializableElement. */
    public Object u(z83 descriptor, int index, ih1 serializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    /** decodeNullableSerializableElement. */
    public Object i(z83 descriptor, int index, ih1 serializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    /** decodeStringElement. */
    public String n(z83 descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /** decodeDoubleElement. */
    public double s(z83 descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    /** decodeInlineElement. */
    public ec0 e(SerialDescriptor descriptor, int index) {
        return new ec0(real.decodeInlineElement(descriptor, index));
    }

    /** endStructure. */
    public void a(z83 descriptor) {
        real.endStructure(descriptor);
    }
}
