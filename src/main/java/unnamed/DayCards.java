package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import uniffi.meteo_core.Meteo_coreKt;

/** The forecast list's day cards (the day card of ComposableCaseLambda case 16, whose DayForecast builder is missing, over the core's DayGroup). */
public final class DayCards {
    private DayCards() {
    }

    /** The forecast's days as the weather core groups them. */
    public static List<DayGroup> days(Forecast forecast) {
        String json = JsonSupport.json.encodeToString(Forecast.Companion.serializer(), forecast);
        return (List<DayGroup>) JsonSupport.json.decodeFromString(BuiltinSerializersKt.ListSerializer(DayGroupSerializer.INSTANCE),
                Meteo_coreKt.forecastList(json));
    }

    /** One day: its date, then a row of high and low (low in the secondary colour), as case 16 lays them out. */
    public static void card(DayGroup day, zz0 composer) {
        hc1 factory = qj1.X;
        m20 setMeasurePolicy = n41.B;
        m20 setLocalMap = n41.A;
        m20 setKeyHash = n41.C;
        m20 setModifier = n41.z;
        tz columnPolicy = rz.a(new bj(10.0F, true, new f((byte) 2)), n41.s, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        sg2 localMap = composer.m();
        p02 materialized = a94.G(composer, fq.m0(m02.f, 16.0F));
        composer.f0();
        if (composer.S) {
            composer.l(factory);
        } else {
            composer.p0();
        }
        ae1.s(setMeasurePolicy, composer, columnPolicy);
        ae1.s(setLocalMap, composer, localMap);
        ad2.w(keyHash, composer, setKeyHash, composer);
        ae1.s(setModifier, composer, materialized);
        ax3 typography = (ax3) composer.k(dx3.a);
        nq3.b(day.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)), null, 0L, null, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, typography.h, composer, 0, 0, 131070);
        zy2 rowPolicy = yy2.a(new bj(10.0F, true, new f((byte) 2)), n41.q, composer, 54);
        int rowKeyHash = Long.hashCode(composer.T);
        sg2 rowLocalMap = composer.m();
        p02 rowMaterialized = a94.G(composer, m02.f);
        composer.f0();
        if (composer.S) {
            composer.l(factory);
        } else {
            composer.p0();
        }
        ae1.s(setMeasurePolicy, composer, rowPolicy);
        ae1.s(setLocalMap, composer, rowLocalMap);
        ad2.w(rowKeyHash, composer, setKeyHash, composer);
        ae1.s(setModifier, composer, rowMaterialized);
        if (day.maxTemp == null) {
            composer.b0(-1510778248);
        } else {
            composer.b0(-1510778247);
            nq3.b(Math.round(day.maxTemp) + "\u00b0", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    typography.k, composer, 0, 0, 131070);
        }
        composer.r(false);
        if (day.minTemp == null) {
            composer.b0(-1510673871);
        } else {
            composer.b0(-1510673870);
            nq3.b(Math.round(day.minTemp) + "\u00b0", null, ((xr3) composer.k(wr3.a)).f, null, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, typography.k, composer, 0, 0, 131066);
        }
        composer.r(false);
        composer.r(true);
        composer.r(true);
    }
}
