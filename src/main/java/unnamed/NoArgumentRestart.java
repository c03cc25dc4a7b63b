/*
 * Invokes one of two argument-free WeatherScreensKt composables again, chosen by kind, with the
 * stored change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts Attribution (kind 0) or AlertsScreen (kind 1). */
public final class NoArgumentRestart implements Function2 {
    private final int changed;
    private final byte kind;

    public NoArgumentRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 0) {
            // Bit 0 is set on the stored flags before cc1.J; the force argument goes unused, and
            // any nonzero kind picks AlertsScreen.
            WeatherScreensKt.Attribution(cc1.J(changed | 1), (zz0) composer);
        } else {
            WeatherScreensKt.AlertsScreen(cc1.J(changed | 1), (zz0) composer);
        }
        return Unit.INSTANCE;
    }
}
