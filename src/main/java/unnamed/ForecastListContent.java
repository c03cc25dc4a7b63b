package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The forecast list's pull-to-refresh content, its day cards (kind 0); restarts WeatherScreen (kind 2) or ForecastContainer (kind 3). */
public final class ForecastListContent implements Function2 {
    private final Forecast forecast;
    private final int changed;
    private final byte kind;

    public ForecastListContent(Forecast forecast) {
        this(forecast, 0, (byte) 0);
    }

    public ForecastListContent(Forecast forecast, int changed, byte kind) {
        this.forecast = forecast;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        zz0 current = (zz0) composer;
        if (kind == 0) {
            int dirty = (Integer) force;
            if (current.R(dirty & 1, (dirty & 3) != 2)) {
                // The day cards scroll within the list's place, as pull-to-refresh needs.
                Unsupported.render(forecast, Unsupported.rememberNone(current), na.f0(id3.a, na.V(current)), true, current, 0);
            } else {
                current.U();
            }
        } else if (kind == 2) {
            WeatherScreensKt.WeatherScreen(forecast, current, cc1.J(changed | 1));
        } else {
            WeatherScreensKt.ForecastContainer(forecast, current, cc1.J(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
