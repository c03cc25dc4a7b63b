/*
 * Converts PlaceRules to and from kotlinx serialization's structured form through the shared
 * INSTANCE. The descriptor lists place, followsLocation and rules at indices 0 to 2, and both
 * childSerializers and the decode switch use those indices. Reading fills local defaults and a
 * bitmask of the indices seen, which the PlaceRules constructor receives. Writing always emits the
 * place but skips the other two at their default values unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The kotlinx serializer of PlaceRules: place (required), followsLocation and rules (left out at their defaults). */
public final class PlaceRulesSerializer implements GeneratedSerializer {
    public static final PlaceRulesSerializer INSTANCE = new PlaceRulesSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("de.telbevia.weatherpush.core.PlaceRules", INSTANCE, 3);
        // Only place is added as non-optional; the other two may be absent from the input.
        descriptor.addElement("place", false);
        descriptor.addElement("followsLocation", true);
        descriptor.addElement("rules", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LocationSettings.Companion.serializer(), BooleanSerializer.INSTANCE, rulesSerializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LocationSettings place = null;
        boolean followsLocation = false;
        List rules = null;
        int seen = 0;
        // A repeated place or rules element gets its earlier value passed as the previous one.
        for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            switch (index) {
                case 0:
                    place = (LocationSettings) composite.decodeSerializableElement(descriptor, 0, LocationSettings.Companion.serializer(), place);
                    break;
                case 1:
                    followsLocation = composite.decodeBooleanElement(descriptor, 1);
                    break;
                case 2:
                    rules = (List) composite.decodeSerializableElement(descriptor, 2, rulesSerializer(), rules);
                    break;
                default:
                    TagLong.throwUnknownIndex(index);
            }
            // For example, input with place and rules but no followsLocation yields seen = 1 | 4 =
            // 5, and followsLocation stays false.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new PlaceRules(seen, place, followsLocation, rules);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlaceRules placeRules = (PlaceRules) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, LocationSettings.Companion.serializer(), placeRules.place);
        // followsLocation is written when true; false is dropped unless shouldEncodeElementDefault
        // says to keep defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || placeRules.followsLocation) {
            composite.encodeBooleanElement(descriptor, 1, placeRules.followsLocation);
        }
        // The rules are written when the list has entries, or when defaults are kept.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !placeRules.rules.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 2, rulesSerializer(), placeRules.rules);
        }
        composite.endStructure(descriptor);
    }

    private static KSerializer rulesSerializer() {
        // Reads the third lazy child serializer of PlaceRules, so every use gets the same instance
        // once it has been created.
        return (KSerializer) PlaceRules.$childSerializers[2].getValue();
    }
}
