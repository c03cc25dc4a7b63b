/*
 * Composes ProgressIndicator again for a restart, passing the composer and the stored changed
 * flags or-ed with 1; the force argument and kind go unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts ProgressIndicator (kind 29). */
public final class ProgressIndicatorRestart implements Function2 {
    private final int changed;

    public ProgressIndicatorRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        WeatherScreensKt.ProgressIndicator(cc1.J(changed | 1), (zz0) composer);
        return Unit.INSTANCE;
    }
}
