package unnamed;

/** The weather panel's pull-to-refresh content (ProductChartContent, not in the build yet) or WeatherPanel's restart. */
public final class v34 implements fz0 {
    private final ox0 forecast;
    private final float availableHeight;
    private final qy0 onAction;
    private final int changed;
    private final boolean restart;

    public v34(ox0 forecast, float availableHeight, qy0 onAction) {
        this.forecast = forecast;
        this.availableHeight = availableHeight;
        this.onAction = onAction;
        this.changed = 0;
        this.restart = false;
    }

    public v34(ox0 forecast, float availableHeight, qy0 onAction, int changed) {
        this.forecast = forecast;
        this.availableHeight = availableHeight;
        this.onAction = onAction;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object g(Object composer, Object force) {
        if (!restart) {
            // Not in the build yet: it shows nothing until its piece of the screen comes in.
            return ry3.a;
        }
        WeatherScreensKt.WeatherPanel(forecast, availableHeight, onAction, (zz0) composer, cc1.J(changed | 1));
        return ry3.a;
    }
}
