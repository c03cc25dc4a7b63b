package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/** A merged class: Kotlin's Intrinsics.areEqual (s) and the alert list's row (m). */
public final class jd1 {
    private jd1() {
    }

    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A rule of the alert list: its title across the row, dimmed while it is off; a click opens it. */
    public static void m(PlaceRules alertSet, Rule warning, qy0 onClick, zz0 composer, int changed) {
        d71 localizer = ((ri3) composer.k(yh.a)).a.e();
        ThemeRoles roles = (ThemeRoles) composer.k(wr3.a);
        p02 row = fq.o0(na.v(id3.a, false, null, new yx2(0), onClick, 3), 0.0F, 12.0F, 1);
        nq3.b(warning.buildTitle((Localizer) localizer, Collections.emptyList()), row,
                warning.on ? roles.label : roles.labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((ax3) composer.k(dx3.a)).j, composer, 0, 0, 0x1FFF0);
    }
}
