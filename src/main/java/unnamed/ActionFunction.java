/*
 * A two-mode callback; which constructor was used decides what it does. Kind 0 checks a
 * DeviceStatus against the threshold and latches the outcome in a shared FlagHolder. Kind 1 takes
 * its argument as a frame time in nanoseconds and advances an AnimatedTransition, with the play
 * time scaled by the threshold. The fields are set once and read on each invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFunction implements ValueCallback {
   public final byte kind;
   public final float threshold;
   public final Object state;

   public ActionFunction(float threshold, FlagHolder state) {
      this.kind = 0;
      this.threshold = threshold;
      this.state = state;
   }

   public ActionFunction(AnimatedTransition state, float threshold) {
      this.kind = 1;
      this.state = state;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object energy) {
      byte kind = this.kind;
      boolean result = false;
      float threshold = this.threshold;
      Object state = this.state;
      switch(kind) {
         case 0:
            FlagHolder flag = (FlagHolder)state;
            DeviceStatus additionalInfo = (DeviceStatus)energy;
            boolean stateWaiting = Intrinsics.areEqual(additionalInfo.getState(), "waiting");
            boolean ok;
            if (additionalInfo.getOrientation() != null) {
               LayoutOrientation orientation = additionalInfo.getOrientation();
               // A horizontal orientation passes when threshold ≤ 30, and any other orientation
               // needs 30 < threshold ≤ 90. For example, threshold 45 passes only when the
               // orientation is not horizontal.
               ok = orientation == LayoutOrientation.Horizontal ? threshold <= 30.0F : threshold > 30.0F && threshold <= 90.0F;
            } else {
               ok = false;
            }

            // Once flag.value is true, result stays true whatever the status. Because the method
            // returns the negation, every call after the first match returns false.
            if (flag.value || stateWaiting && ok) {
               result = true;
            }

            flag.value = result;
            return !result;
         default:
            AnimatedTransition transition = (AnimatedTransition)state;
            long now = (Long)energy;
            boolean seeking = transition.isSeeking();
            LongValueHolder startTime = transition.startTimeNanos;
            if (!seeking) {
               // Long.MIN_VALUE marks an unset start time, so the first frame records its own time
               // and marks the transition running.
               if (startTime.getLong() == Long.MIN_VALUE) {
                  startTime.setLong(now);
                  transition.transitionState.isRunning.setValue(Boolean.TRUE);
               }

               long animTimeNanos = now - startTime.getLong();
               if (threshold != 0.0F) {
                  // The threshold divides elapsed time: with threshold 2 and 1,000,000 ns elapsed,
                  // play time becomes 500,000 ns. Zero skips the scaling, and onFrame then
                  // receives true.
                  animTimeNanos = FileIo.roundToLong((double)animTimeNanos / threshold);
               }

               // playTimeNanos is written only while no seekAnimation is set.
               if (transition.seekAnimation == null) {
                  transition.playTimeNanos.setLong(animTimeNanos);
               }

               transition.onFrame(animTimeNanos, threshold == 0.0F);
            }

            return Unit.INSTANCE;
      }
   }
}
