package unnamed;

import kotlin.Unit;


/** Restarts ProgressIndicator (kind 29). */
public final class ProgressIndicatorRestart implements fz0 {
    private final int changed;

    public ProgressIndicatorRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        WeatherScreensKt.ProgressIndicator(cc1.J(changed | 1), (zz0) composer);
        return Unit.INSTANCE;
    }
}
