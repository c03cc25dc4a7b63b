package unnamed;

import kotlin.Unit;


/** Restarts MainScreen (kind 3). */
public final class MainScreenRestart implements fz0 {
    private final qy0 onBack;
    private final int changed;

    public MainScreenRestart(qy0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        WeatherScreensKt.MainScreen(onBack, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
