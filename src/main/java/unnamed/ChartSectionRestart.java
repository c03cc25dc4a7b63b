/*
 * Re-invokes WeatherScreensKt.ChartSection with the forecast, height and change flags it captured
 * when built, so the chart section can be composed again with the same arguments; the composer
 * arrives as invoke's first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts ChartSection (kind 2). */
public final class ChartSectionRestart implements Function2 {
    private final Forecast forecast;
    private final float availableHeight;
    private final int changed;

    public ChartSectionRestart(Forecast forecast, float availableHeight, int changed, byte kind) {
        this.forecast = forecast;
        this.availableHeight = availableHeight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured flags are passed on through cc1.J with their low bit set, so a captured 6
        // becomes 7.
        WeatherScreensKt.ChartSection(forecast, availableHeight, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
