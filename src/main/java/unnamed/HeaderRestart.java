/*
 * Calls WeatherScreensKt.Header again with the captured modifier and change flags, taking the
 * composer from invoke's first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts Header (kind 9). */
public final class HeaderRestart implements Function2 {
    private final p02 modifier;
    private final int changed;

    public HeaderRestart(p02 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured flags go on with their low bit set, so 0 becomes 1.
        WeatherScreensKt.Header(modifier, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
