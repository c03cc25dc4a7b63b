/*
 * Immutable value holding a timestamp, a nowcast, an optional unit system and a time zone, with
 * value-based equality. The second constructor is the deserialization path and checks which fields
 * were present.
 */
package unnamed;

public final class RainViewRequest {
    public static final RainViewRequestCompanion Companion = new RainViewRequestCompanion();

    public final long nowMs;
    public final Nowcast prediction;
    public final UnitSystem units;
    public final ZoneInfo zone;

    public RainViewRequest(long nowMS, Nowcast prediction, UnitSystem units, ZoneInfo zone) {
        this.nowMs = nowMS;
        this.prediction = prediction;
        this.units = units;
        this.zone = zone;
    }

    public RainViewRequest(int seen1, long nowMS, Nowcast prediction, UnitSystem units, ZoneInfo zone) {
        // seen1 has one bit per field in constructor order, and 11 is binary 1011, so nowMS,
        // prediction and zone are required; example: seen1 = 7 gives 7 & 11 = 3, so zone counts as
        // missing and the call fails.
        if ((seen1 & 11) != 11) {
            CommonUtils.throwMissingFields(seen1, 11, RainViewRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nowMs = nowMS;
        this.prediction = prediction;
        // Bit value 4 marks units, which is optional and becomes null when absent.
        if ((seen1 & 4) == 0) {
            this.units = null;
        } else {
            this.units = units;
        }
        this.zone = zone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RainViewRequest)) {
            return false;
        }
        RainViewRequest that = (RainViewRequest) other;
        return nowMs == that.nowMs
            && ComposeRuleUtils.objectEquals(prediction, that.prediction)
            && ComposeRuleUtils.objectEquals(units, that.units)
            && ComposeRuleUtils.objectEquals(zone, that.zone);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(nowMs);
        // prediction and zone are hashed without a null check, unlike units, which contributes 0
        // when null.
        result = result * 31 + prediction.hashCode();
        result = result * 31 + (units == null ? 0 : units.hashCode());
        return result * 31 + zone.hashCode();
    }

    @Override
    public final String toString() {
        return "RainViewRequest(nowMS=" + nowMs + ", prediction=" + prediction + ", units=" + units + ", zone=" + zone + ")";
    }
}
