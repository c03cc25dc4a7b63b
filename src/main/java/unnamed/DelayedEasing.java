/*
 * Wraps a timed animation so it starts offset nanoseconds later. Before the offset, value and
 * velocity stay at their initial vectors. After it, the inner animation is queried with the play
 * time shifted back by the offset, and the total duration grows by the same amount.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedEasing implements TimedAnimation {
   public final TimedAnimation inner;
   public final long offset;

   public DelayedEasing(TimedAnimation inner, long offset) {
      this.inner = inner;
      this.offset = offset;
   }

   @Override
   public boolean isInfinite() {
      return this.inner.isInfinite();
   }

   @Override
   public long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      // For example, an inner duration of 300 ns with offset 100 gives 400.
      return this.inner.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
   }

   @Override
   public ValueVector getVelocityAt(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      return playTimeNanos < this.offset ? initialVelocity : this.inner.getVelocityAt(playTimeNanos - this.offset, initialValue, targetValue, initialVelocity);
   }

   @Override
   public ValueVector getValueAt(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
      // At play time 150 with offset 100, the inner animation is asked for time 50. At play time
      // 99, the initial value is returned.
      return playTimeNanos < this.offset ? initialValue : this.inner.getValueAt(playTimeNanos - this.offset, initialValue, targetValue, initialVelocity);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DelayedEasing)) {
         return false;
      } else {
         DelayedEasing it = (DelayedEasing)other;
         // Equal only to another DelayedEasing with the same offset and an equal inner animation,
         // the same two inputs hashCode uses.
         return it.offset == this.offset && Intrinsics.areEqual(it.inner, this.inner);
      }
   }

   @Override
   public int hashCode() {
      return this.inner.hashCode() * 31 + Long.hashCode(this.offset);
   }
}
