package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin's Intrinsics.areEqual under a short name. */
public final class jd1 {
    private jd1() {
    }

    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void m(PlaceRules alertSet, Rule warning, qy0 onClick, zz0 composer, int changed) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }
}
