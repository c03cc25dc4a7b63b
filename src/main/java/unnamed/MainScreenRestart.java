/*
 * Re-runs MainScreen for a restarted composition, using the back action and changed flags captured
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Restarts MainScreen (kind 3). */
public final class MainScreenRestart implements Function2 {
    private final Function0 onBack;
    private final int changed;

    public MainScreenRestart(Function0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the stored flags before passing them through cc1.J; the force
        // argument is never read.
        WeatherScreensKt.MainScreen(onBack, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
