/*
 * Holds one immutable content-capture event: an id, a timestamp, an e60 type and an optional ky2
 * structure. equals compares the id and the timestamp by value, the type by reference and the
 * structure through objectEquals. hashCode folds the same four fields in with a multiplier of 31,
 * so equal events give equal hashes.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final ky2 structureCompat;
    public final long timestamp;
    public final e60 type;

    public ContentCaptureEvent(int id, long timestamp, e60 type, ky2 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentCaptureEvent == false) {
            return false;
        }
        ContentCaptureEvent typedOther = (ContentCaptureEvent) other;
        if (this.id != typedOther.id) {
            return false;
        }
        if (this.timestamp != typedOther.timestamp) {
            return false;
        }
        // The type is compared with != (reference identity), not with equals.
        if (this.type != typedOther.type) {
            return false;
        }
        return ComposeRuleUtils.objectEquals(this.structureCompat, typedOther.structureCompat);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // The timestamp is folded into the id's hash by g01.c, with 31 as the multiplier.
        result = g01.c(result * 31, 31, this.timestamp);
        result = this.type.hashCode() + result;
        result = result * 31;
        ky2 obj = this.structureCompat;
        // A null structure adds 0, so hashCode does not fail on events that have no structure.
        result += obj == null ? 0 : obj.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
