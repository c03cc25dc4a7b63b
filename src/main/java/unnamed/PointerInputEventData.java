/*
 * Immutable record of one pointer's input sample: id, timing, screen and local positions, press
 * state, pressure, pointer type, hover flag, history and gesture deltas. Offsets are packed into
 * longs and formatted by Offsets helpers for display. equals, hashCode and toString all cover the
 * same thirteen fields in declaration order, so two samples match only when every field does.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The historical list takes part in equality and hashing, so its order and its elements affect
     * both.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData that = (PointerInputEventData) other;
        // Floats are compared with Float.compare, so NaN matches NaN while 0.0 and -0.0 differ;
        // packed offsets go through Offsets.equal.
        return CommonUtils.idEquals(this.pointerId, that.pointerId) &&
               this.uptime == that.uptime &&
               Offsets.equal(this.positionOnScreen, that.positionOnScreen) &&
               Offsets.equal(this.position, that.position) &&
               this.down == that.down &&
               Float.compare(this.pressure, that.pressure) == 0 &&
               this.type == that.type &&
               this.activeHover == that.activeHover &&
               this.historical.equals(that.historical) &&
               Offsets.equal(this.scrollDelta, that.scrollDelta) &&
               Float.compare(this.scaleGestureFactor, that.scaleGestureFactor) == 0 &&
               Offsets.equal(this.panGestureOffset, that.panGestureOffset) &&
               Offsets.equal(this.originalEventPosition, that.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order that equals compares them,
        // starting from the pointer id.
        int hash = Hashing.mixBoolean(HashSteps.mixLong(HashSteps.mixLong(HashSteps.mixLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int pressureHash = Outlined.mixFloat(this.pressure, hash, 31);
        int hoverHash = Hashing.mixBoolean(HashSteps.mixInt(this.type, pressureHash, 31), 31, this.activeHover);
        int historyHash = HashSteps.mixLong((this.historical.hashCode() + hoverHash) * 31, 31, this.scrollDelta);
        int scaleHash = HashSteps.mixLong(Outlined.mixFloat(this.scaleGestureFactor, historyHash, 31), 31, this.panGestureOffset);
        return Long.hashCode(this.originalEventPosition) + scaleHash;
    }

    @Override
    public final String toString() {
        // Packed values are rendered through their helpers before the builder appends every field
        // in declaration order.
        String pointerId = CommonUtils.idToString(this.pointerId);
        String positionOnScreen = Offsets.format(this.positionOnScreen);
        String position = Offsets.format(this.position);
        String type = PointerTypes.describe(this.type);
        String scrollDelta = Offsets.format(this.scrollDelta);
        String panGestureOffset = Offsets.format(this.panGestureOffset);
        String originalEventPosition = Offsets.format(this.originalEventPosition);

        StringBuilder sb = new StringBuilder();
        sb.append("PointerInputEventData(id=");
        sb.append(pointerId);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(positionOnScreen);
        sb.append(", position=");
        sb.append(position);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(type);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDelta);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffset);
        sb.append(", originalEventPosition=");
        sb.append(originalEventPosition);
        sb.append(")");

        return sb.toString();
    }
}
