/*
 * Converts MeteogramSceneRequest to and from kotlinx serialization's structured form through one
 * shared INSTANCE. The static block builds the descriptor from NAMES, so a name's position is its
 * element index everywhere below. Reading puts each decoded field into a slot by index and records
 * the indices that arrived in a bitmask, which the request's constructor receives. Writing emits
 * only the fields that are not null.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The kotlinx serializer of MeteogramSceneRequest: its thirteen fields, the optional ones left out when null. */
public final class MeteogramSceneRequestSerializer implements GeneratedSerializer {
    public static final MeteogramSceneRequestSerializer INSTANCE = new MeteogramSceneRequestSerializer();
    /**
     * Order matters: the arrays in serializers(), deserialize and serialize follow this same order
     * of names.
     */
    private static final String[] NAMES = {"aggregates", "entries", "fontScale", "height", "lat", "lon", "nowMS",
            "thresholds", "units", "variant", "viewDays", "width", "zone"};
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("de.telbevia.weatherpush.core.MeteogramSceneRequest", INSTANCE, NAMES.length);
        // 7234 has bits 1, 6, 10, 11 and 12 set, so entries, nowMS, viewDays, width and zone are
        // added as required and the other eight as optional.
        for (int i = 0; i < NAMES.length; i++) {
            // Bit i of the request's required mask, 7234, marks a field that must be present.
            descriptor.addElement(NAMES[i], (7234 & (1 << i)) == 0);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static KSerializer[] serializers() {
        // The serializers at indices 0, 1 and 9 come from the request's lazy child serializers;
        // the rest are fixed here.
        Lazy[] lazy = MeteogramSceneRequest.childSerializers;
        return new KSerializer[]{(KSerializer) lazy[0].getValue(), (KSerializer) lazy[1].getValue(), DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                kotlinx.serialization.internal.LongSerializer.INSTANCE, ThresholdSpec.Companion.serializer(),
                UnitSystem.Companion.serializer(), (KSerializer) lazy[9].getValue(), DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE, ZoneInfo.Companion.serializer()};
    }

    @Override
    public KSerializer[] childSerializers() {
        // serializers() builds a new array on each call, so wrapping its optional entries in
        // nullable ones here changes no other caller's array.
        KSerializer[] children = serializers();
        for (int i = 0; i < children.length; i++) {
            if ((7234 & (1 << i)) == 0) {
                children[i] = SerializerUtils.nullable(children[i]);
            }
        }
        return children;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] children = serializers();
        Object[] values = new Object[NAMES.length];
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        // Reading stops at DECODE_DONE; a field decoded twice receives its earlier value as the
        // previous one.
        for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            if (index < 0 || index >= NAMES.length) {
                TagLong.throwUnknownIndex(index);
            }
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            // For example, a body with only entries and nowMS gives seen = 2 | 64 = 66.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        ZoneInfo zone = (ZoneInfo) values[12];
        // Fields never read stay null; nowMS, viewDays and width then become 0, and the zone is
        // rebuilt from its offsetSeconds.
        return new MeteogramSceneRequest(seen, (java.util.List) values[0], (java.util.List) values[1], (Double) values[2],
                (Double) values[3], (Double) values[4], (Double) values[5], values[6] == null ? 0L : (Long) values[6],
                (ThresholdSpec) values[7], (UnitSystem) values[8], (DisplayMode) values[9],
                values[10] == null ? 0.0 : (Double) values[10], values[11] == null ? 0.0 : (Double) values[11],
                zone == null ? null : new ZoneInfo(zone.offsetSeconds));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MeteogramSceneRequest request = (MeteogramSceneRequest) value;
        Object[] values = {request.aggregates, request.entries, request.fontScale, request.height, request.lat, request.lon,
                request.nowMS, request.thresholds, request.units, request.variant, request.viewDays, request.width, request.zone};
        KSerializer[] children = serializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // A null field is not written; the serializers from serializers() are the non-nullable
            // ones.
            if (values[i] != null) {
                composite.encodeSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        composite.endStructure(descriptor);
    }
}
