/*
 * Immutable label argument with a required kind and an optional value, key, day and time. The
 * bitmask constructor and the childSerializers table serve LabelArgSerializer. equals, hashCode
 * and toString cover all five properties.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LabelArg {
    public static final LabelArgCompanion Companion = new LabelArgCompanion();
    public final LabelKind kind;
    public final String value;
    public final String key;
    public final DayValue day;
    public final String time;
    /**
     * Indexed in property order. Only the kind entry has a serializer, built lazily by
     * SerializerFactory; the other four entries are null.
     */
    public static final Lazy[] childSerializers;

    /**
     * seenFields holds one bit per property in declaration order: 1 for kind, 2 for value, 4 for
     * key, 8 for day and 0x10 for time. For example, 3 keeps kind and value and leaves key, day
     * and time null, even when arguments were passed for them.
     */
    public LabelArg(int seenFields, LabelKind kind, String value, String key, DayValue day, String time) {
        // The kind is required; the other properties are optional
        if (1 != (seenFields & 1)) {
            // sb1.a0 gets the mask, the required mask 1 and the descriptor. The throw null after
            // it means construction never completes without bit 1.
            sb1.a0(seenFields, 1, LabelArgSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        if ((seenFields & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seenFields & 4) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seenFields & 8) == 0) {
            this.day = null;
        } else {
            this.day = day;
        }
        if ((seenFields & 0x10) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
    }

    static {
        SerializerFactory provider = new SerializerFactory((byte) 9);
        // PUBLICATION mode lets several threads run the provider at once but publishes only one
        // result.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null, null};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LabelArg)) {
            return false;
        }
        LabelArg other = (LabelArg) object;
        if (kind != other.kind) {
            return false;
        }
        // The four optional properties are compared with jd1.s, while kind is compared by
        // reference.
        if (!jd1.s(value, other.value)) {
            return false;
        }
        if (!jd1.s(key, other.key)) {
            return false;
        }
        if (!jd1.s(day, other.day)) {
            return false;
        }
        return jd1.s(time, other.time);
    }

    @Override
    public final int hashCode() {
        int n = kind.hashCode() * 31;
        int n2 = 0;
        String valueText = value;
        int n3 = valueText == null ? 0 : valueText.hashCode();
        String keyText = key;
        int n4 = keyText == null ? 0 : keyText.hashCode();
        DayValue dayValue = day;
        int n5 = dayValue == null ? 0 : dayValue.hashCode();
        String timeText = time;
        if (timeText != null) {
            n2 = timeText.hashCode();
        }
        // This is the usual 31-multiplier combination, with a null property counting as 0. With
        // every optional property null, the result is kind.hashCode() * 923521, which is 31 to the
        // fourth power.
        return (((n + n3) * 31 + n4) * 31 + n5) * 31 + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LabelArg(kind=").append((Object) this.kind).append(", value=").append(this.value).append(", key=").append(this.key).append(", day=").append((Object) this.day).append(", time=");
        stringBuilder = stringBuilder.append(this.time);
        return stringBuilder.append(")").toString();
    }
}
