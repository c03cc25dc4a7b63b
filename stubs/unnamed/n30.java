/*
 * Hands each call to the held CompositeEncoder as is, except d, which always asks
 * shouldEncodeElementDefault about element 0 instead of a given element's index.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Stands in for kotlinx-serialization's CompositeEncoder under a short name. */
public final class n30 {
    private final CompositeEncoder real;

    public n30(CompositeEncoder real) {
        this.real = real;
    }

    /** encodeSerializableElement. */
    public void r(z83 descriptor, int index, ih1 serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeNullableSerializableElement. */
    public void u(z83 descriptor, int index, ih1 serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeStringElement. */
    public void n(z83 descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /** encodeDoubleElement. */
    public void t(z83 descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    /** shouldEncodeElementDefault. */
    public boolean d(z83 descriptor) {
        // The compiled call names no element; Json answers by its encodeDefaults setting alone.
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeInlineElement. */
    public tn0 y(SerialDescriptor descriptor, int index) {
        return new tn0(real.encodeInlineElement(descriptor, index));
    }

    /** endStructure. */
    public void a(z83 descriptor) {
        real.endStructure(descriptor);
    }
}
