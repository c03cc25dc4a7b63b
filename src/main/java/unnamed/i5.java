package unnamed;

import java.util.Collections;

/** The alerts screen's button label (kind 15): a new rule. */
public final class i5 implements gz0 {
    private final d71 localizer;

    public i5(d71 localizer, byte kind) {
        this.localizer = localizer;
    }

    @Override
    public Object e(Object rowScope, Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            nq3.b(localizer.a("rules.new", Collections.emptyList()), null, 0L, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.U();
        }
        return ry3.a;
    }
}
