/*
 * Holds one local day of a forecast as decoded from the weather core's grouped list: its date and
 * key, the dominant symbol, the indices of its hourly entries, and its temperature and
 * precipitation totals. The constructor takes a bitmask of the fields that were read and refuses
 * to build a day that lacks a required one.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/** One local day of a forecast as the weather core's forecast_list groups it. */
public final class DayGroup {
    /**
     * Slots follow the constructor's field order; only entryIndices, slot 3, gets a serializer of
     * its own, a list of ints built on first use, where PUBLICATION lets racing threads each build
     * one but keeps a single value.
     */
    public static final Lazy[] childSerializers = {null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> new SerializerAdapter(BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE))),
            null, null, null, null};

    public final OffsetDateTime date;
    public final String dateKey;
    public final String dominantSymbol;
    public final List<Integer> entryIndices;
    public final Double maxTemp;
    public final Double minTemp;
    public final double totalPrecipMm;
    public final double totalSnowCm;

    public DayGroup(int seen, OffsetDateTime date, String dateKey, String dominantSymbol, List<Integer> entryIndices,
            Double maxTemp, Double minTemp, double totalPrecipMm, double totalSnowCm) {
        // 0xCB is bits 0, 1, 3, 6 and 7: date, dateKey, entryIndices, totalPrecipMm and
        // totalSnowCm by field order, the names the exception lists. Seen 0xCF passes; 0xC3 lacks
        // bit 3 and throws.
        if ((seen & 0xCB) != 0xCB) {
            throw new kotlinx.serialization.MissingFieldException("date, date_key, entry_indices, total_precip_mm, total_snow_cm",
                    "de.telbevia.weatherpush.core.model.DayGroup");
        }
        this.date = date;
        this.dateKey = dateKey;
        this.dominantSymbol = dominantSymbol;
        this.entryIndices = entryIndices;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.totalPrecipMm = totalPrecipMm;
        this.totalSnowCm = totalSnowCm;
    }
}
