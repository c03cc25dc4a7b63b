package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

/** A merged class: compose-runtime's rememberComposableLambda (D), animation's AnimationState.copy (m) and the weather panel's sections (f, c, h; Labels). */
public final class vw1 {
    private vw1() {
    }

    public static z10 D(int key, Object block, zz0 composer) {
        Object remembered = composer.M();
        if (remembered == h30.a) {
            z10 lambda = new z10(key, true, block);
            composer.m0(lambda);
            return lambda;
        }
        z10 lambda = (z10) remembered;
        lambda.update(block);
        return lambda;
    }

    public static void f(int changed, zz0 composer) {
        Labels.headerStart(changed, composer);
    }

    public static void c(int changed, zz0 composer) {
        Labels.headerMiddle(changed, composer);
    }

    public static void h(int changed, zz0 composer) {
        Labels.headerEnd(changed, composer);
    }

    /** AnimationState(initialValue, initialVelocity) of a Float; the mask's set bits take the other defaults. */
    public static kg a(float value, float velocity, int mask) {
        return new kg(AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false));
    }

    /**
     * AnimationState.copy of a Float state as compiled: set bits of mask (value, velocity, last frame time, finished
     * time, running) keep the state's own values; the times and running flag are always the state's here.
     */
    public static kg m(kg state, float value, float velocity, int mask) {
        AnimationState<Float, AnimationVector1D> real = state.real;
        return new kg(AnimationStateKt.copy(real, (mask & 1) != 0 ? real.getValue() : value,
                (mask & 2) != 0 ? real.getVelocity() : velocity, real.getLastFrameTimeNanos(),
                real.getFinishedTimeNanos(), real.isRunning()));
    }
}
