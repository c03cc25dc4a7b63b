/*
 * Immutable request value with thirteen fields, built either directly or by a deserializer that
 * also passes a presence bitmask. The lazy child-serializer table is indexed by field position and
 * has entries only for the fields that need a specific serializer. Equality, hashing and the text
 * form all walk the fields in the same declaration order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MeteogramSceneRequest {
    public static final MeteogramSceneRequestCompanion Companion = new MeteogramSceneRequestCompanion();
    /**
     * Thirteen slots, one per field in declaration order. Slots 0, 1 and 9 (aggregates, entries,
     * variant) hold serializers resolved on first use. PUBLICATION mode lets concurrent first
     * accesses each run the supplier, but only one result is kept.
     */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 28)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 29)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new VariantSerializerSupplier((byte) 0)),
            null,
            null,
            null
    };
    public final List aggregates;
    public final List entries;
    public final Double fontScale;
    public final Double height;
    public final Double lat;
    public final Double lon;
    public final long nowMS;
    public final ThresholdSpec thresholds;
    public final UnitSystem units;
    public final DisplayMode variant;
    public final double viewDays;
    public final double width;
    public final ZoneInfo zone;

    /**
     * Stores every argument as given with no checks, so whether a field may be null is left to the
     * caller.
     */
    public MeteogramSceneRequest(List aggregates, List entries, Double fontScale, Double height, Double lat, Double lon, long nowMS, ThresholdSpec thresholds, UnitSystem units, DisplayMode variant, double viewDays, double width, ZoneInfo zone) {
        this.aggregates = aggregates;
        this.entries = entries;
        this.fontScale = fontScale;
        this.height = height;
        this.lat = lat;
        this.lon = lon;
        this.nowMS = nowMS;
        this.thresholds = thresholds;
        this.units = units;
        this.variant = variant;
        this.viewDays = viewDays;
        this.width = width;
        this.zone = zone;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public MeteogramSceneRequest(int mask, List aggregates, List entries, Double fontScale, Double height, Double lat, Double lon, long nowMS, ThresholdSpec thresholds, UnitSystem units, DisplayMode variant, double viewDays, double width, ZoneInfo zone) {
        // 7234 is bits 1, 6, 10, 11 and 12 (2+64+1024+2048+4096), so entries, nowMS, viewDays,
        // width and zone are required. For example, mask 7235 also carries aggregates and passes,
        // while 7232 lacks the entries bit and fails.
        if (7234 != (mask & 7234)) {
            // The report gets the received mask, the required mask and the descriptor. The throw
            // after it ends construction if the report returns, so no field is assigned on this
            // path.
            ResultUtils.reportMissingFields(mask, 7234, MeteogramSceneRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // An optional field whose bit is clear becomes null instead of taking the placeholder
            // argument. The bit for a field is 1 shifted left by its position: fontScale at
            // position 2 checks 4, and variant at position 9 checks 512.
            if ((mask & 1) == 0) {
                this.aggregates = null;
            } else {
                this.aggregates = aggregates;
            }

            // Required fields are assigned without a bit test because the check above already
            // guaranteed their bits.
            this.entries = entries;
            if ((mask & 4) == 0) {
                this.fontScale = null;
            } else {
                this.fontScale = fontScale;
            }

            if ((mask & 8) == 0) {
                this.height = null;
            } else {
                this.height = height;
            }

            if ((mask & 16) == 0) {
                this.lat = null;
            } else {
                this.lat = lat;
            }

            if ((mask & 32) == 0) {
                this.lon = null;
            } else {
                this.lon = lon;
            }

            this.nowMS = nowMS;
            if ((mask & 128) == 0) {
                this.thresholds = null;
            } else {
                this.thresholds = thresholds;
            }

            if ((mask & 256) == 0) {
                this.units = null;
            } else {
                this.units = units;
            }

            if ((mask & 512) == 0) {
                this.variant = null;
            } else {
                this.variant = variant;
            }

            this.viewDays = viewDays;
            this.width = width;
            this.zone = zone;
        }
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Reference fields go
     * through the shared equality helper and variant is compared by identity. The two primitive
     * doubles use Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MeteogramSceneRequest)) {
            return false;
        } else {
            MeteogramSceneRequest other = (MeteogramSceneRequest) obj;
            if (!ComposeRuleUtils.objectEquals(this.aggregates, other.aggregates)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.entries, other.entries)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.fontScale, other.fontScale)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.height, other.height)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.lat, other.lat)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.lon, other.lon)) {
                return false;
            } else if (this.nowMS != other.nowMS) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.thresholds, other.thresholds)) {
                return false;
            } else if (!ComposeRuleUtils.objectEquals(this.units, other.units)) {
                return false;
            } else if (this.variant != other.variant) {
                return false;
            } else if (Double.compare(this.viewDays, other.viewDays) != 0) {
                return false;
            } else if (Double.compare(this.width, other.width) != 0) {
                return false;
            } else {
                return ComposeRuleUtils.objectEquals(this.zone, other.zone);
            }
        }
    }

    /**
     * Accumulates with multiplier 31 in the same field order as equals, and each nullable field
     * adds 0 when null. For example, null aggregates start the result at 0 * 31 = 0 before entries
     * is folded in.
     */
    @Override
    public final int hashCode() {
        List aggregates = this.aggregates;
        int result = (aggregates == null ? 0 : aggregates.hashCode()) * 31;
        result = ListHashing.hashWith(this.entries, result, 31);
        Double fontScale = this.fontScale;
        result = (result + (fontScale == null ? 0 : fontScale.hashCode())) * 31;
        Double height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        Double lat = this.lat;
        result = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lon = this.lon;
        // The lon term is added and multiplied by 31 first; the helper then folds in nowMS.
        result = HashUtils.hashLong((result + (lon == null ? 0 : lon.hashCode())) * 31, 31, this.nowMS);
        ThresholdSpec thresholds = this.thresholds;
        result = (result + (thresholds == null ? 0 : thresholds.hashCode())) * 31;
        UnitSystem units = this.units;
        result = (result + (units == null ? 0 : units.hashCode())) * 31;
        DisplayMode variant = this.variant;
        result = (result + (variant == null ? 0 : variant.hashCode())) * 31;
        result = HashUtils.hashDouble(this.viewDays, result, 31);
        result = HashUtils.hashDouble(this.width, result, 31);
        // zone is added last with no trailing multiply and is dereferenced without a null test, so
        // hashing needs a non-null zone.
        return this.zone.hashCode() + result;
    }

    /**
     * Produces Name(field=value, ...) in declaration order; null fields print as the text null
     * through StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MeteogramSceneRequest(aggregates=");
        builder.append(this.aggregates);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", fontScale=");
        builder.append(this.fontScale);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", nowMS=");
        builder.append(this.nowMS);
        builder.append(", thresholds=");
        builder.append(this.thresholds);
        builder.append(", units=");
        builder.append(this.units);
        builder.append(", variant=");
        builder.append(this.variant);
        // The helper gets the builder, the viewDays label and value, and the width label, leaving
        // only the width value to append next.
        HashUtils.appendDouble(builder, ", viewDays=", this.viewDays, ", width=");
        builder.append(this.width);
        builder.append(", zone=");
        builder.append(this.zone);
        builder.append(")");
        return builder.toString();
    }
}
