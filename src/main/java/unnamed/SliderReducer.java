/*
 * Turns packed float movements into updates of state.d and calls to callback. P and s0 read the
 * float in the low 32 bits, map it through d.e, store the result in d.i and return how far that
 * stored value moved, packed the same way. s0 acts only on negative values, and both act only when
 * n is 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderReducer implements y62
{
    public final sb3 state;
    public final Function1 callback;
    
    public SliderReducer(final sb3 state, final Function1 callback) {
        this.state = state;
        this.callback = callback;
    }
    
    @Override
    public final Object O(final long n, final long n2, final x60 x60) {
        // O passes every value to callback and returns all of n2.
        final float c = p14.c(n2);
        this.callback.invoke(c);
        return new p14(n2);
    }
    
    @Override
    public final long P(final int n, final long n2, final long n3) {
        if (n != 1) {
            return 0L;
        }
        // A stored NaN counts as 0. For example, a previous value of 2.0 and d.e returning 5.0
        // gives packFloat(3.0).
        final v8 d = this.state.d;
        final float e = d.e(Float.intBitsToFloat((int)(n3 & 0xFFFFFFFFL)));
        final ef2 i = d.i;
        float g;
        if (Float.isNaN(i.g())) {
            g = 0.0f;
        }
        else {
            g = i.g();
        }
        i.h(e);
        return this.packFloat(e - g);
    }
    
    // packs the value into the low 32 bits, with zero in the high 32 bits
    public final long packFloat(final float n) {
        return Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }
    
    @Override
    public final Object a0(long n, final x60 x60) {
        final float c = p14.c(n);
        final sb3 state = this.state;
        final float f = state.d.f();
        final float c2 = state.d.d().c();
        Object o;
        // Only a negative amount while d.f() exceeds d.d().c() is passed to callback and returned;
        // any other case returns a zero p14.
        if (c < 0.0f && f > c2) {
            this.callback.invoke(c);
            o = new p14(n);
        }
        else {
            n = 0L;
            o = new p14(n);
        }
        return o;
    }
    
    @Override
    public final long s0(int n, final long n2) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        if (!(intBitsToFloat < 0.0f && n == 1)) {
            return 0L;
        }
        final v8 d = this.state.d;
        final float e = d.e(intBitsToFloat);
        final ef2 i = d.i;
        float g;
        if (Float.isNaN(i.g())) {
            g = 0.0f;
        }
        else {
            g = i.g();
        }
        i.h(e);
        return this.packFloat(e - g);
    }
}
