package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Restarts MainScreen (kind 3). */
public final class MainScreenRestart implements fz0 {
    private final Function0 onBack;
    private final int changed;

    public MainScreenRestart(Function0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        WeatherScreensKt.MainScreen(onBack, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
