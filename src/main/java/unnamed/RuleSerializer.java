/*
 * Converts a five-field rule to and from a structured encoding via the kotlinx.serialization
 * GeneratedSerializer interface. The static descriptor fixes element names and indices.
 * deserialize reads elements in whatever order the decoder yields and builds a presence bitmask.
 * serialize writes the required kind and only those optional elements that differ from their
 * defaults. The rule class supplies the lazily built serializer for kind and takes the bitmask in
 * its constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RuleSerializer implements GeneratedSerializer {
    public static final RuleSerializer INSTANCE = new RuleSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RuleSerializer.descriptor;
        // Elements may be read only between beginStructure and the endStructure call after the
        // loop.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = Rule.childSerializers;
        boolean on = false;
        WeatherKind kind = null;
        Double value = null;
        Long lookahead = null;
        WindWindow window = null;
        // running stays 1 until the decoder returns -1, meaning no more elements. mask gains 1
        // shifted left by each index read, so reading kind and on yields 1 | 4 = 5.
        int running = 1;
        int mask = 0;

        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index above 4 is passed to the helper as unknown.
                                    TagLong.throwUnknownIndex(index);
                                    return null;
                                }

                                // The current value is passed as the previous one, so the decoder
                                // may merge or replace a repeated element.
                                window = (WindWindow) composite.decodeNullableSerializableElement(descriptor, 4, WindWindowSerializer.INSTANCE, window);
                                mask |= 16;
                            } else {
                                lookahead = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, lookahead);
                                mask |= 8;
                            }
                        } else {
                            on = composite.decodeBooleanElement(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        value = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value);
                        mask |= 2;
                    }
                } else {
                    // kind is non-nullable, and its serializer comes from the rule's lazy table,
                    // resolved on first use.
                    kind = (WeatherKind) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), kind);
                    mask |= 1;
                }
            } else {
                running = 0;
            }
        }

        composite.endStructure(descriptor);
        // The mask tells the rule constructor which fields were actually present, so it can
        // default the rest.
        return new Rule(mask, kind, value, on, lookahead, window);
    }

    /**
     * Order must match descriptor indices 0 to 4; the nullable wrappers let value, lookahead and
     * window decode as null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Rule.childSerializers[0].getValue(),
                SerializerUtils.nullable(DoubleSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                SerializerUtils.nullable(LongSerializer.INSTANCE),
                SerializerUtils.nullable(WindWindowSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Rule rule = (Rule) obj;
        SerialDescriptor descriptor = RuleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        KSerializer kindSerializer = (KSerializer) Rule.childSerializers[0].getValue();
        WeatherKind kind = rule.kind;
        WindWindow window = rule.window;
        Long lookahead = rule.lookahead;
        boolean on = rule.on;
        Double value = rule.value;
        // kind is always written because the descriptor marks it as not optional.
        composite.encodeSerializableElement(descriptor, 0, kindSerializer, kind);
        // Optional elements are written only when they differ from their defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !ComposeRuleUtils.objectEquals(value, kind.defaultValue())) {
            composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value);
        }

        // on is written only when false, unless the format asks for defaults. A rule with on true,
        // null lookahead and window, and value equal to its kind's default value encodes kind
        // alone.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !on) {
            composite.encodeBooleanElement(descriptor, 2, on);
        }

        // lookahead and window are omitted when null.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || lookahead != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, lookahead);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || window != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, WindWindowSerializer.INSTANCE, window);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Registers the five elements in the index order both directions use; the flag marks
        // optional elements, leaving only kind required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("de.telbevia.weatherpush.core.Rule", INSTANCE, 5);
        generated.addElement("kind", false);
        generated.addElement("value", true);
        generated.addElement("on", true);
        generated.addElement("lookahead", true);
        generated.addElement("window", true);
        descriptor = generated;
    }
}
