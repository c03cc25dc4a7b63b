/*
 * Writes and reads RainViewRequest as the JSON that RainCalculator sends to the weather core's
 * rainView. serialize walks the four fields in descriptor order. deserialize collects the fields
 * in any order and tracks which ones arrived in a bitmask, which goes to the RainViewRequest
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The kotlinx serializer of RainViewRequest: nowMS, prediction, units (left out when null) and zone. */
public final class RainViewRequestSerializer implements GeneratedSerializer {
    public static final RainViewRequestSerializer INSTANCE = new RainViewRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four places use the element indexes fixed here, from 0 for nowMS to 3 for zone: the
        // switch in deserialize, the encode calls in serialize and the order of childSerializers.
        // A new or moved element must change all four.
        descriptor = new PluginGeneratedSerialDescriptor("de.telbevia.weatherpush.core.RainViewRequest", INSTANCE, 4);
        descriptor.addElement("nowMS", false);
        descriptor.addElement("prediction", false);
        // Marked optional: input without units still decodes, with units left null.
        descriptor.addElement("units", true);
        descriptor.addElement("zone", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, Nowcast.Companion.serializer(),
                SerializerUtils.nullable(UnitSystem.Companion.serializer()), ZoneInfo.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // An element that never arrives keeps these starting values: 0 for nowMs and null for the
        // rest.
        long nowMs = 0;
        Nowcast prediction = null;
        UnitSystem units = null;
        ZoneInfo zone = null;
        int seen = 0;
        for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            switch (index) {
                case 0:
                    nowMs = composite.decodeLongElement(descriptor, 0);
                    break;
                case 1:
                    prediction = (Nowcast) composite.decodeSerializableElement(descriptor, 1, Nowcast.Companion.serializer(), prediction);
                    break;
                case 2:
                    units = (UnitSystem) composite.decodeNullableSerializableElement(descriptor, 2, UnitSystem.Companion.serializer(), units);
                    break;
                case 3:
                    zone = (ZoneInfo) composite.decodeSerializableElement(descriptor, 3, ZoneInfo.Companion.serializer(), zone);
                    break;
                default:
                    TagLong.throwUnknownIndex(index);
            }
            // Each decoded index sets its bit. Input holding nowMS, prediction and zone but no
            // units gives 1 + 2 + 8 = 11.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new RainViewRequest(seen, nowMs, prediction, units, zone);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RainViewRequest request = (RainViewRequest) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, request.nowMs);
        composite.encodeSerializableElement(descriptor, 1, Nowcast.Companion.serializer(), request.prediction);
        // A null units is left out of the output rather than written as null, and the optional
        // flag on units lets deserialize accept that.
        if (request.units != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, UnitSystem.Companion.serializer(), request.units);
        }
        composite.encodeSerializableElement(descriptor, 3, ZoneInfo.Companion.serializer(), request.zone);
        composite.endStructure(descriptor);
    }
}
