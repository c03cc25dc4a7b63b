/*
 * Layout node that measures its child and passes the measured size to content, which returns a
 * target and a value. It then pushes both into the shared stateHolder before laying out at the
 * child's size. J0 clears wasAttached so that the next measure pass repeats the update.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MeasuringNode extends o02 implements ij1 {

    public w8 stateHolder;
    public Function2 content;
    public gd2 measurer;
    public boolean wasAttached;

    @Override
    public final void J0() {
        wasAttached = false;
    }

    @Override
    public final ox1 e(px1 scope, ix1 measurable, long constraints) {
        sh2 placeable = measurable.e(constraints);
        // While scope.t() is false, the update runs on every pass. While it is true, it runs only
        // on the first pass after J0.
        if (!scope.t() || !wasAttached) {
            int width = placeable.f_2;
            // Width in the upper and height in the lower 32 bits
            long size = placeable.g & 0xffffffffL | (long) width << 32;
            // For example, width 100 and height 50 pack to 100 * 2^32 + 50 = 429496729650. The
            // mask keeps a negative height from spilling into the upper half.
            ue2 result = (ue2) content.invoke(new bc1(size), new q50(constraints));
            w8 stateHolder = this.stateHolder;
            oc0 target = (oc0) result.f;
            Object animatable = result.g;
            oc0 current = stateHolder.b();
            if2 pending = (if2) stateHolder.d;
            // Nothing is pushed when the holder's current target already equals the new one.
            if (!jd1.s(current, target)) {
                ((if2) stateHolder.e).setValue(target);
                g42 lock = (g42) stateHolder.a;
                k42 mutex = lock.b;
                // mutex.f() is called once. When it returns false, the animatable is parked in
                // pending instead of being applied.
                boolean acquired = mutex.f();
                if (acquired) {
                    try {
                        s8 animation = (s8) stateHolder.i;
                        float value = stateHolder.b().c(animatable);
                        // A NaN skips s8.a and leaves pending untouched, but the b and c values
                        // are still set.
                        if (!Float.isNaN(value)) {
                            s8.a(animation, value);
                            pending.setValue(null);
                        }
                        ((if2) stateHolder.b).setValue(animatable);
                        ((if2) stateHolder.c).setValue(animatable);
                    } finally {
                        // This runs in finally, so it follows every acquired pass even if the
                        // update throws.
                        mutex.e(null);
                    }
                }
                if (!acquired) {
                    pending.setValue(animatable);
                }
            }
        }
        // Once a pass sees scope.t() true, the flag stays set until J0 clears it.
        wasAttached = scope.t() || wasAttached;
        int width = placeable.f_2;
        int height = placeable.g;
        e2 placement = new e2(scope, this, placeable, (byte) 16);
        // The e2 placement captures the scope, this node and the placeable for the placement step.
        return scope.h0(width, height, mn0.f, placement);
    }
}
