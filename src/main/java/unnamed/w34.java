package unnamed;

/** The forecast list's pull-to-refresh content (kind 0); restarts WeatherScreen (kind 2) or ForecastContainer (kind 3). */
public final class w34 implements fz0 {
    private final ox0 forecast;
    private final int changed;
    private final byte kind;

    public w34(ox0 forecast) {
        this(forecast, 0, (byte) 0);
    }

    public w34(ox0 forecast, int changed, byte kind) {
        this.forecast = forecast;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object force) {
        if (kind == 2) {
            WeatherScreensKt.WeatherScreen(forecast, (zz0) composer, cc1.J(changed | 1));
        } else if (kind == 3) {
            WeatherScreensKt.ForecastContainer(forecast, (zz0) composer, cc1.J(changed | 1));
        } else {
            // Not in the build yet: it shows nothing until its piece of the screen comes in.
            return ry3.a;
        }
        return ry3.a;
    }
}
