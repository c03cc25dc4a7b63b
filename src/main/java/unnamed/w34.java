package unnamed;

import java.util.List;

/** The forecast list's pull-to-refresh content, its day cards (kind 0); restarts WeatherScreen (kind 2) or ForecastContainer (kind 3). */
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

    /** The forecast's days, one card each, in a scrolling column. */
    private void showDays(zz0 composer, int dirty) {
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            boolean forecastChanged = composer.i(forecast);
            Object days = composer.M();
            if (forecastChanged || days == h30.a) {
                days = DayCards.days((Forecast) forecast);
                composer.m0(days);
            }
            tz columnPolicy = rz.a(new bj(8.0F, true, new f((byte) 2)), n41.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            p02 materialized = a94.G(composer, na.f0(id3.a, na.V(composer)));
            composer.f0();
            if (composer.S) {
                composer.l(qj1.X);
            } else {
                composer.p0();
            }
            ae1.s(n41.B, composer, columnPolicy);
            ae1.s(n41.A, composer, localMap);
            ad2.w(keyHash, composer, n41.C, composer);
            ae1.s(n41.z, composer, materialized);
            composer.b0(-626435112);
            for (DayGroup day : (List<DayGroup>) days) {
                DayCards.card(day, composer);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.U();
        }
    }

    @Override
    public Object g(Object composer, Object force) {
        if (kind == 2) {
            WeatherScreensKt.WeatherScreen(forecast, (zz0) composer, cc1.J(changed | 1));
        } else if (kind == 3) {
            WeatherScreensKt.ForecastContainer(forecast, (zz0) composer, cc1.J(changed | 1));
        } else {
            showDays((zz0) composer, (Integer) force);
        }
        return ry3.a;
    }
}
