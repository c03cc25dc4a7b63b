/*
 * Reads the RainView JSON that the weather core's rainView answers, which RainCalculator decodes
 * with INSTANCE, and writes it back in the same shape. Each of the six elements keeps one index
 * across the descriptor, childSerializers, deserialize and serialize. deserialize fills local
 * variables in whatever order the input lists the elements, then hands them to the RainView
 * constructor with a bitmask of the seen indexes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The kotlinx serializer of RainView as the weather core writes it. */
public final class RainViewSerializer implements GeneratedSerializer {
    public static final RainViewSerializer INSTANCE = new RainViewSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("de.telbevia.weatherpush.core.RainView", INSTANCE, 6);
        // Only detail and sourceAgeMinutes are optional, and they are the two elements read and
        // written through the nullable calls.
        descriptor.addElement("detail", true);
        descriptor.addElement("message", false);
        // The value under the serial name short is kept in the RainView field shortForm.
        descriptor.addElement("short", false);
        descriptor.addElement("sourceAgeMinutes", true);
        descriptor.addElement("sourceKey", false);
        descriptor.addElement("state", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry order matches the descriptor's indexes; the last entry is the state serializer
        // taken from RainView.
        return new KSerializer[]{SerializerUtils.nullable(RainDetail.Companion.serializer()), RainMessage.Companion.serializer(),
                RainMessage.Companion.serializer(), SerializerUtils.nullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE,
                stateSerializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        RainDetail detail = null;
        RainMessage message = null;
        RainMessage shortForm = null;
        Long sourceAgeMinutes = null;
        String sourceKey = null;
        RainViewState state = null;
        int seen = 0;
        for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            switch (index) {
                case 0:
                    // detail may be null in the input, hence the nullable decode; an absent detail
                    // also stays null.
                    detail = (RainDetail) composite.decodeNullableSerializableElement(descriptor, 0, RainDetail.Companion.serializer(), detail);
                    break;
                case 1:
                    message = (RainMessage) composite.decodeSerializableElement(descriptor, 1, RainMessage.Companion.serializer(), message);
                    break;
                case 2:
                    shortForm = (RainMessage) composite.decodeSerializableElement(descriptor, 2, RainMessage.Companion.serializer(), shortForm);
                    break;
                case 3:
                    sourceAgeMinutes = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, sourceAgeMinutes);
                    break;
                case 4:
                    sourceKey = composite.decodeStringElement(descriptor, 4);
                    break;
                case 5:
                    state = (RainViewState) composite.decodeSerializableElement(descriptor, 5, stateSerializer(), state);
                    break;
                default:
                    TagLong.throwUnknownIndex(index);
            }
            // A view with every element present gives 63. One without detail and sourceAgeMinutes
            // gives 2 + 4 + 16 + 32 = 54.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new RainView(seen, detail, message, shortForm, sourceAgeMinutes, sourceKey, state);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RainView view = (RainView) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every element goes to the encoder, nulls included; there is no null check here like the
        // one the request serializer has for units.
        composite.encodeNullableSerializableElement(descriptor, 0, RainDetail.Companion.serializer(), view.detail);
        composite.encodeSerializableElement(descriptor, 1, RainMessage.Companion.serializer(), view.message);
        composite.encodeSerializableElement(descriptor, 2, RainMessage.Companion.serializer(), view.shortForm);
        composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, view.sourceAgeMinutes);
        composite.encodeStringElement(descriptor, 4, view.sourceKey);
        composite.encodeSerializableElement(descriptor, 5, stateSerializer(), view.state);
        composite.endStructure(descriptor);
    }

    /**
     * Each call reads slot 5 of RainView's lazy childSerializers, so childSerializers, deserialize
     * and serialize share the one lazily built state serializer.
     */
    private static KSerializer stateSerializer() {
        return (KSerializer) RainView.childSerializers[5].getValue();
    }
}
