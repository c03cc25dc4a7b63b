/*
 * Emits a single layout node as a two-argument composable body: it reads a composer and an int of
 * change flags, and returns at once, after calling U, when R says there is nothing to emit.
 * Otherwise it builds a modifier from the corner radius, the shape, the border width, the enabled
 * flag and the brush, and then writes the measure policy, the local map, the key hash and the
 * modifier onto the node. The tint content runs inside that node before r(true) ends it. All six
 * inputs are final fields set once in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ClipLambda implements Function2 {
    public final float borderWidth;
    public final float cornerRadius;
    public final boolean enabled;
    public final z54 brush;
    public final kt0 shape;
    public final ValueProvider tint;

    public ClipLambda(boolean enabled, float cornerRadius, kt0 shape, float borderWidth, z54 brush, ValueProvider tint) {
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        zz0 composer = (zz0) o1;
        int i = ((Number) o2).intValue();
        // R gets bit 0 of the flags and whether the two low bits differ from 2. For flags 2 that
        // is R(0, false); for flags 3 it is R(1, true).
        if (!composer.R(i & 1, (i & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        int defaults = ClipDefaults.INSTANCE;
        float cornerRadius = this.cornerRadius;
        m02 modifierCompanion = m02.f;
        // The sizing call gets 240.0f, 0.0f, the corner radius and the mask 10. The result is
        // chained with a c52 that holds the shape, the border width and the enabled flag, and the
        // brush is added on the next line.
        p02 modifier = na.K(id3.i(modifierCompanion, 240.0f, 0.0f, cornerRadius, 10), new c52(this.shape, this.borderWidth, this.enabled, (byte) 0)).c(modifierCompanion);
        p02 combined = ComposeRuleUtils.Z(modifier, this.brush);
        tz columnMeasurePolicy = rz.a(db1.f_2, n41.s, composer, 0);
        int compositeKeyHash = FileIo.s(composer);
        sg2 localMap = composer.m();
        p02 composedModifier = a94.G(composer, combined);
        b30.c.getClass();
        composer.f0();
        // Exactly one of l(qj1.X) or p0() runs after f0() and before any property is written. The
        // ae1.s writes below depend on that order.
        if (composer.S) {
            composer.l(qj1.X);
        } else {
            composer.p0();
        }
        ae1.s(n41.B, composer, columnMeasurePolicy);
        ae1.s(n41.A, composer, localMap);
        m20 setCompositeKeyHash = n41.C;
        // The key hash is rewritten only when S is set or the value returned by M() differs from
        // it. An unchanged hash costs no write.
        if (composer.S || !ComposeRuleUtils.objectEquals(composer.M(), compositeKeyHash)) {
            ad2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ae1.s(n41.z, composer, composedModifier);
        // The tint content is called with vz.a and the flag value 6. It sits between the property
        // writes and r(true), so whatever it emits comes after the node is configured.
        this.tint.e(vz.a, composer, 6);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
