package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stands in for compose-runtime's updateChangedFlags and foundation's rememberScrollState under short names, and the app's forecast chart (MeteogramChart). */
public final class cc1 {
    private cc1() {
    }

    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberScrollState() with its defaults mask. */
    public static q54 A(int defaults, zz0 composer) {
        return new q54(ScrollKt.rememberScrollState(0, composer.real, 0, defaults));
    }

    public static void h(ox0 forecast, p02 modifier, Object state, boolean compact, zz0 composer, int changed, int defaults) {
        // Bit 3 of defaults leaves compact at its default, the full chart.
        MeteogramChart.show(forecast, modifier, (defaults & 8) == 0 && compact, composer);
    }
}
