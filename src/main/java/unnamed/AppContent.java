package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import de.telbevia.weatherpush.MainActivity;
import de.telbevia.weatherpush.WeatherPushApplication;
import kotlin.coroutines.Continuation;

/**
 * The activity's root composable: provides the app state, navigator and theme, shows the main screen and opens the
 * activity's deep link.
 */
public final class AppContent implements fz0 {
    // ThemeRoles, the full palette, waits for the Color class it prints with; these are the roles the screens read.
    private static final xr3 LIGHT = new xr3(color(0xFFF2F2F7), color(0xFF000000), color(0xFF6C6C70), color(0xFFD6E4FF));

    private final MainActivity activity;
    private final WeatherViewModel weatherViewModel;

    public AppContent(MainActivity activity, WeatherViewModel weatherViewModel) {
        this.activity = activity;
        this.weatherViewModel = weatherViewModel;
    }

    /** A packed sRGB colour as compose-ui's Color holds it. */
    private static long color(int argb) {
        return (long) argb << 32;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object state = composer.M();
            if (state == h30.a) {
                PushAlertManager alerts = ((WeatherPushApplication) activity.getApplication()).getAlerts();
                state = new ri3(weatherViewModel, alerts);
                composer.m0(state);
            }
            Object navigator = composer.M();
            if (navigator == h30.a) {
                navigator = new zh();
                composer.m0(navigator);
            }
            Object onBack = composer.M();
            if (onBack == h30.a) {
                onBack = (qy0) () -> {
                    activity.finish();
                    return ry3.a;
                };
                composer.m0(onBack);
            }
            qy0 back = (qy0) onBack;
            MutableState loading = remembered(composer, false);
            MutableState selectedItem = remembered(composer, null);
            MutableState selectedPoint = remembered(composer, null);
            MutableState selectedTab = remembered(composer, Destination.Weather);
            DeepLinkTarget target = (DeepLinkTarget) activity.location.getValue();
            // The settings load sets the shown place; a link opened before it has finished would be overwritten.
            if (weatherViewModel.isUpdating()) {
                PushAlertManager alerts = (PushAlertManager) ((ri3) state).b;
                na.g((fz0) (scope, continuation) -> ScreenLoadContinuationKt.loadScreenFromState(target, alerts, weatherViewModel,
                        () -> ry3.a, loading, selectedItem, selectedPoint, selectedTab, (Continuation) continuation), composer, target);
            }
            ProvidedValue[] values = {provide(yh.a, state), provide(yh.b, navigator), provide(wr3.a, LIGHT)};
            z10 screen = vw1.D(-1, (fz0) (inner, innerChanged) -> {
                WeatherScreensKt.MainScreen(back, (zz0) inner, 0);
                return ry3.a;
            }, composer);
            z10 themed = vw1.D(-2, (fz0) (inner, innerChanged) -> {
                MaterialThemeKt.MaterialTheme(null, null, null, screen, ((zz0) inner).real, 3072, 7);
                return ry3.a;
            }, composer);
            CompositionLocalKt.CompositionLocalProvider(values, themed, composer.real, 48);
        } else {
            composer.U();
        }
        return ry3.a;
    }

    private static MutableState remembered(zz0 composer, Object initial) {
        Object state = composer.M();
        if (state == h30.a) {
            state = ResultUtils.stateOf(initial);
            composer.m0(state);
        }
        return (MutableState) state;
    }

    private static ProvidedValue provide(el0 local, Object value) {
        return ((ProvidableCompositionLocal) local.a).provides(value);
    }
}
