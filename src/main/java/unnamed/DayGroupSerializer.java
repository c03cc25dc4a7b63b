/*
 * Converts DayGroup values to and from an encoded form field by field, with names and indices
 * taken from the eight-slot descriptor built in the static block. Decoding asks for the next field
 * index until -1 arrives, records each field read as a bit in a mask and hands that mask to the
 * DayGroup constructor. Encoding writes the fields in index order and skips the three nullable
 * ones when they are null, unless the encoder asks for defaults.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.List;
import kotlin.Lazy;

public final class DayGroupSerializer implements p01 {
    public static final DayGroupSerializer INSTANCE;
    private static final z83 descriptor;
    
    static {
        INSTANCE = new DayGroupSerializer();
        // The second argument of l marks fields that may be absent: dominant_symbol, max_temp and
        // min_temp, which match the nullable slots in b() and the conditional writes in c.
        final oj2 pluginGeneratedSerialDescriptor = new oj2("de.telbevia.weatherpush.core.model.DayGroup", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("date_key", false);
        pluginGeneratedSerialDescriptor.l("dominant_symbol", true);
        pluginGeneratedSerialDescriptor.l("entry_indices", false);
        pluginGeneratedSerialDescriptor.l("max_temp", true);
        pluginGeneratedSerialDescriptor.l("min_temp", true);
        pluginGeneratedSerialDescriptor.l("total_precip_mm", false);
        pluginGeneratedSerialDescriptor.l("total_snow_cm", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final Object a(final ec0 decoder) {
        final z83 descriptor = DayGroupSerializer.descriptor;
        // All reads below go through this composite decoder, which compositeDecoder.a closes once
        // the loop ends.
        final m30 compositeDecoder = decoder.b(descriptor);
        final Lazy[] childSerializers = DayGroup.childSerializers;
        String dateKey = null;
        OffsetDateTime offsetDateTime = null;
        String dominantSymbol = null;
        List entryIndices = null;
        Double minTemp = null;
        Double maxTemp = null;
        double totalPrecipMm = 0.0;
        double totalSnowCm = 0.0;
        int running = 1;
        // one bit per field that was read
        int seenFields = 0;
        while (running != 0) {
            final int j = compositeDecoder.j(descriptor);
            switch (j) {
                default: {
                    // An index outside 0 to 7 is passed to TagLong.b, and decoding yields null.
                    TagLong.b(j);
                    return null;
                }
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    offsetDateTime = (OffsetDateTime) compositeDecoder.u(descriptor, 0, aa2.a, offsetDateTime);
                    seenFields |= 0x1;
                    continue;
                }
                case 1: {
                    dateKey = compositeDecoder.n(descriptor, 1);
                    seenFields |= 0x2;
                    continue;
                }
                case 2: {
                    // Indices 2, 4 and 5 are read with i, which are the same slots that b() wraps
                    // with nw3.H. The current value is passed back in, so a repeated index just
                    // overwrites the variable.
                    dominantSymbol = (String) compositeDecoder.i(descriptor, 2, yi3.a, dominantSymbol);
                    seenFields |= 0x4;
                    continue;
                }
                case 3: {
                    entryIndices = (List) compositeDecoder.u(descriptor, 3, (ih1) childSerializers[3].getValue(), entryIndices);
                    seenFields |= 0x8;
                    continue;
                }
                case 4: {
                    maxTemp = (Double) compositeDecoder.i(descriptor, 4, ei0.a, maxTemp);
                    seenFields |= 0x10;
                    continue;
                }
                case 5: {
                    minTemp = (Double) compositeDecoder.i(descriptor, 5, ei0.a, minTemp);
                    seenFields |= 0x20;
                    continue;
                }
                case 6: {
                    // The primitive double fields keep 0.0 if their index never appears.
                    totalPrecipMm = compositeDecoder.s(descriptor, 6);
                    seenFields |= 0x40;
                    continue;
                }
                case 7: {
                    totalSnowCm = compositeDecoder.s(descriptor, 7);
                    seenFields |= 0x80;
                    continue;
                }
            }
        }
        compositeDecoder.a(descriptor);
        // The mask tells DayGroup which fields were present. For example, reading only date,
        // date_key, entry_indices, total_precip_mm and total_snow_cm gives 0x1 | 0x2 | 0x8 | 0x40
        // | 0x80 = 0xCB, with the optional bits left clear.
        return new DayGroup(seenFields, offsetDateTime, dateKey, dominantSymbol, entryIndices, maxTemp, minTemp, totalPrecipMm, totalSnowCm);
    }
    
    @Override
    public final ih1[] b() {
        final Lazy[] childSerializers = DayGroup.childSerializers;
        // The order must match descriptor indices 0 to 7, because serializers are picked by those
        // positions.
        return new ih1[] { aa2.a, yi3.a, nw3.H(yi3.a), (ih1) childSerializers[3].getValue(), nw3.H(ei0.a), nw3.H(ei0.a), ei0.a, ei0.a };
    }
    
    @Override
    public final void c(final tn0 encoder, final Object o) {
        final DayGroup dayGroup = (DayGroup)o;
        final z83 descriptor = DayGroupSerializer.descriptor;
        final n30 compositeEncoder = encoder.b(descriptor);
        final Lazy[] childSerializers = DayGroup.childSerializers;
        final Double minTemp = dayGroup.minTemp;
        final Double maxTemp = dayGroup.maxTemp;
        final String dominantSymbol = dayGroup.dominantSymbol;
        compositeEncoder.r(descriptor, 0, aa2.a, dayGroup.date);
        compositeEncoder.n(descriptor, 1, dayGroup.dateKey);
        // optional fields are written only when set or when defaults must be encoded
        if (compositeEncoder.d(descriptor) || dominantSymbol != null) {
            compositeEncoder.u(descriptor, 2, yi3.a, dominantSymbol);
        }
        compositeEncoder.r(descriptor, 3, (ih1) childSerializers[3].getValue(), dayGroup.entryIndices);
        if (compositeEncoder.d(descriptor) || maxTemp != null) {
            compositeEncoder.u(descriptor, 4, ei0.a, maxTemp);
        }
        if (compositeEncoder.d(descriptor) || minTemp != null) {
            compositeEncoder.u(descriptor, 5, ei0.a, minTemp);
        }
        compositeEncoder.t(descriptor, 6, dayGroup.totalPrecipMm);
        compositeEncoder.t(descriptor, 7, dayGroup.totalSnowCm);
        // Closes the composite encoder after index 7, so every write above must come before this
        // call.
        compositeEncoder.a(descriptor);
    }
    
    @Override
    public final z83 getDescriptor() {
        return DayGroupSerializer.descriptor;
    }
}
