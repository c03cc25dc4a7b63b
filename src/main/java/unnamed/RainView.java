/*
 * Holds one rain result: detail, message, short form, source age, source key and state. The
 * constructor builds it from a presence bitmask and rejects input that lacks a required field.
 * Equality and hashing cover all six fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RainView {
    public static final RainViewCompanion Companion = new RainViewCompanion();
    /**
     * Only index 5, the state field, has a lazily created child serializer. The other slots are
     * null.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 3))};
    public final RainDetail detail;
    public final RainMessage message;
    public final RainMessage shortForm;
    public final Long sourceAgeMinutes;
    public final String sourceKey;
    public final RainViewState state;

    /**
     * Bit n of seen marks field n as present. Example: 55 (54|1) keeps detail, while 38 lacks bit
     * 16 (sourceKey) and fails the check.
     */
    public RainView(int seen, RainDetail detail, RainMessage message, RainMessage shortForm, Long sourceAgeMinutes, String sourceKey, RainViewState state) {
        // message, short, sourceKey and state must all be present
        if (54 != (seen & 54)) {
            sb1.a0(seen, 54, RainViewSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        this.message = message;
        this.shortForm = shortForm;
        // A missing age stays null, which RainDetails treats as showing no age.
        if ((seen & 8) == 0) {
            this.sourceAgeMinutes = null;
        } else {
            this.sourceAgeMinutes = sourceAgeMinutes;
        }
        this.sourceKey = sourceKey;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RainView)) {
            return false;
        }
        RainView other = (RainView) obj;
        if (!jd1.s(this.detail, other.detail)) {
            return false;
        }
        if (!jd1.s(this.message, other.message)) {
            return false;
        }
        if (!jd1.s(this.shortForm, other.shortForm)) {
            return false;
        }
        if (!jd1.s(this.sourceAgeMinutes, other.sourceAgeMinutes)) {
            return false;
        }
        if (!jd1.s(this.sourceKey, other.sourceKey)) {
            return false;
        }
        // State is compared by reference rather than through equals.
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        RainDetail rainDetail = this.detail;
        // Detail and age are nullable and hash to 0 when absent. The other fields are dereferenced
        // directly and must be non-null.
        int hash = (rainDetail == null ? 0 : rainDetail.hashCode()) * 31;
        hash = (this.message.hashCode() + hash) * 31;
        hash = (this.shortForm.hashCode() + hash) * 31;
        Long age = this.sourceAgeMinutes;
        int mixed = g01.d((hash + (age != null ? age.hashCode() : 0)) * 31, 31, this.sourceKey);
        return this.state.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "RainView(detail=" + this.detail + ", message=" + this.message + ", short=" + this.shortForm + ", sourceAgeMinutes=" + this.sourceAgeMinutes + ", sourceKey=" + this.sourceKey + ", state=" + this.state + ")";
    }
}
