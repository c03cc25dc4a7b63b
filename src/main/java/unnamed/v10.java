package unnamed;

import kotlin.Unit;


/** Restarts ChartSection (kind 2). */
public final class v10 implements fz0 {
    private final ox0 forecast;
    private final float availableHeight;
    private final int changed;

    public v10(ox0 forecast, float availableHeight, int changed, byte kind) {
        this.forecast = forecast;
        this.availableHeight = availableHeight;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        WeatherScreensKt.ChartSection(forecast, availableHeight, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
