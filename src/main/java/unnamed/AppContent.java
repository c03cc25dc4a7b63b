/*
 * Builds the app's root composition. On the first pass it creates and keeps the AppState, a back
 * action that finishes the activity, four state holders, and a ScreenNavigator over the selected
 * tab. While the view model reports isUpdating, it starts loadScreenFromState for the activity's
 * DeepLinkTarget with those holders. It then chooses LIGHT or DARK from the theme mode, and
 * provides the app state, navigator and palette to MainScreen inside MaterialTheme.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import de.telbevia.weatherpush.MainActivity;
import de.telbevia.weatherpush.WeatherPushApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root composable: provides the app state, navigator and theme, shows the main screen and opens the
 * activity's deep link.
 */
public final class AppContent implements Function2 {
    // The app's two palettes: the only ThemeRoles there are.
    static final ThemeRoles LIGHT = new ThemeRoles(nw3.e(0xFFFFFFFF), nw3.e(0xFFFFFFFF), nw3.e(0xFFF2F2F7),
            nw3.e(0xFFE5E5EA), nw3.e(0xFF000000), nw3.e(0xFF6C6C70), nw3.e(0xFFAEAEB2), nw3.e(0xFFC6C6C8),
            nw3.e(0xFFD1D1D6), nw3.e(0xFFE5E5EA), nw3.e(0xFFEFEFF4), nw3.e(0xFFD6E4FF), nw3.e(0xFFD1D1D6),
            nw3.e(0xFF007AFF), nw3.e(0xFFFFFFFF), nw3.e(0xFF1C4E80), nw3.e(0xFFFFFFFF), nw3.e(0xFF007AFF),
            nw3.e(0xFF0A84FF), nw3.e(0xFF34C759), nw3.e(0xFFFF9500), nw3.e(0xFFFF3B30), nw3.e(0xFF5AC8FA),
            nw3.e(0xFFE5533D), nw3.e(0xFF5AC8FA), nw3.e(0xFFFF9500), nw3.e(0xFF8E8E93), nw3.e(0xFF007AFF),
            nw3.e(0xFFE5E5EA), nw3.e(0x14000000), nw3.e(0xFFB0B8C4));
    /**
     * The colours are listed in the same argument order as LIGHT, so each position holds the same
     * role in both palettes.
     */
    static final ThemeRoles DARK = new ThemeRoles(nw3.e(0xFF000000), nw3.e(0xFF1C1C1E), nw3.e(0xFF000000),
            nw3.e(0xFF2C2C2E), nw3.e(0xFFFFFFFF), nw3.e(0xFF98989F), nw3.e(0xFF636366), nw3.e(0xFF38383A),
            nw3.e(0xFF48484A), nw3.e(0xFF2C2C2E), nw3.e(0xFF1C1C1E), nw3.e(0xFF1E3A66), nw3.e(0xFF3A3A3C),
            nw3.e(0xFF0A84FF), nw3.e(0xFFFFFFFF), nw3.e(0xFF0F2A47), nw3.e(0xFFFFFFFF), nw3.e(0xFF0A84FF),
            nw3.e(0xFF409CFF), nw3.e(0xFF30D158), nw3.e(0xFFFF9F0A), nw3.e(0xFFFF453A), nw3.e(0xFF64D2FF),
            nw3.e(0xFFFF6961), nw3.e(0xFF64D2FF), nw3.e(0xFFFF9F0A), nw3.e(0xFF98989D), nw3.e(0xFF0A84FF),
            nw3.e(0xFF38383A), nw3.e(0x40000000), nw3.e(0xFF5A6472));

    private final MainActivity activity;
    private final WeatherViewModel weatherViewModel;

    public AppContent(MainActivity activity, WeatherViewModel weatherViewModel) {
        this.activity = activity;
        this.weatherViewModel = weatherViewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        // composer.R decides from the changed bits whether to compose. When it returns false, the
        // else branch calls composer.U instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object state = composer.M();
            // The state is built only when composer.M() returns h30.a, and is then handed to m0.
            // The same test guards every kept value below.
            if (state == h30.a) {
                // The activity's application must be a WeatherPushApplication, or this cast
                // throws.
                PushAlertManager alerts = ((WeatherPushApplication) activity.getApplication()).getAlerts();
                state = new AppState(weatherViewModel, alerts);
                composer.m0(state);
            }
            Object onBack = composer.M();
            if (onBack == h30.a) {
                onBack = (Function0) () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                composer.m0(onBack);
            }
            Function0 back = (Function0) onBack;
            // The four holders start as false, null, null and the Weather destination. All four
            // are handed to the deep-link load below, and the tab holder also backs the navigator.
            MutableValue loading = remembered(composer, false);
            MutableValue selectedItem = remembered(composer, null);
            MutableValue selectedPoint = remembered(composer, null);
            MutableValue selectedTab = remembered(composer, Destination.Weather);
            Object navigator = composer.M();
            if (navigator == h30.a) {
                navigator = new ScreenNavigator(selectedTab);
                composer.m0(navigator);
            }
            DeepLinkTarget target = (DeepLinkTarget) activity.location.getValue();
            // The settings load sets the shown place; a link opened before it has finished would be overwritten.
            if (weatherViewModel.isUpdating()) {
                PushAlertManager alerts = ((AppState) state).alerts;
                // The load receives the shared alerts, the view model, a callback that does
                // nothing, and the four holders.
                na.g((Function2) (scope, continuation) -> ScreenLoadContinuationKt.loadScreenFromState(target, alerts, weatherViewModel,
                        () -> Unit.INSTANCE, loading, selectedItem, selectedPoint, selectedTab, (Continuation) continuation), composer, target);
            }
            boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer.real, 0);
            ThemeMode mode = (ThemeMode) weatherViewModel.themeMode.getValue();
            // System follows the device setting. Any other mode is dark only when it is Dark, so
            // for example Light on a dark device still gives LIGHT.
            boolean dark = mode == ThemeMode.System ? systemDark : mode == ThemeMode.Dark;
            // The same dark flag chooses both this palette and the Material scheme below, so the
            // two stay in step.
            ProvidedValue[] values = {provide(AppLocals.LocalAppState, state), provide(AppLocals.LocalNavigator, navigator), provide(ThemeLocals.LocalThemeRoles, dark ? DARK : LIGHT)};
            z10 screen = vw1.D(-1, (Function2) (inner, innerChanged) -> {
                // MainScreen receives the back action that finishes the activity.
                WeatherScreensKt.MainScreen(back, (zz0) inner, 0);
                return Unit.INSTANCE;
            }, composer);
            z10 themed = vw1.D(-2, (Function2) (inner, innerChanged) -> {
                // screen is passed as MaterialTheme's content, so MainScreen composes inside the
                // theme and inside the locals provided below.
                MaterialThemeKt.MaterialTheme(MaterialSchemes.of(dark), null, null, screen, ((zz0) inner).real, 3072, 6);
                return Unit.INSTANCE;
            }, composer);
            CompositionLocalKt.CompositionLocalProvider(values, themed, composer.real, 48);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the kept holder. On the first pass it creates a new one with ResultUtils.stateOf and
     * hands it to m0.
     */
    private static MutableValue remembered(zz0 composer, Object initial) {
        Object state = composer.M();
        if (state == h30.a) {
            state = ResultUtils.stateOf(initial);
            composer.m0(state);
        }
        return (MutableValue) state;
    }

    private static ProvidedValue provide(el0 local, Object value) {
        // local.a is cast to ProvidableCompositionLocal so that the value can be paired with it.
        return ((ProvidableCompositionLocal) local.a).provides(value);
    }
}
