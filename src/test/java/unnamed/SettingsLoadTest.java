/*
 * Exercises the settings load under Robolectric: stored values in the "settings" shared
 * preferences must come back into the app's view model and push alert manager. Each test puts
 * values in storage, either directly or through the view model's update calls, then resets the
 * in-memory state and runs the load on a blocking coroutine before reading the state back. Other
 * tests check the unit-system rules by country code, and which wind unit a view model starts with
 * under a given default locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.telbevia.weatherpush.Backend;
import de.telbevia.weatherpush.WeatherPushApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsLoadTest {
    /**
     * As a JUnit class rule, the backend is set up once around the whole class, not once per test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void initialLoadShowsTheStoredSettings() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored place and chart type are already on disk
        // before the load reads them.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("place", "{\"altitude\":6.0,\"code\":\"hamburg\",\"latitude\":53.55,\"longitude\":9.99,"
                        + "\"name\":\"Hamburg\",\"timeZone\":\"Europe/Berlin\"}")
                .putString("chart_type", "list")
                .commit();
        WeatherViewModel model = app.weather;

        // runBlocking drives the suspend lambda to completion on this thread, so the assertions
        // see the state the load left behind.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshSuspendLambda(model, null, (byte) 9));

        assertEquals("hamburg", model.getCurrentWeather().code);
        assertEquals(ChartType.List, model.getChartType());
        assertTrue(model.isUpdating());
    }

    @Test
    public void theUnitSystemAndTheAppearanceAreKeptForTheNextStart() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        WeatherViewModel model = app.weather;
        model.updateUnitSystem(UnitSystem.Imperial);
        model.updateAppearance(ThemeMode.Dark);
        android.content.SharedPreferences preferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The writes may land after the update calls return, so this polls up to 50 times at 50 ms
        // (about 2.5 s) until both keys exist, idling the main looper each round so that work
        // posted to it can run.
        for (int i = 0; i < 50 && !(preferences.contains("units_preset") && preferences.contains("theme_mode")); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // A new start begins with the defaults, then loads what is stored.
        model.unitsPreset.setValue(UnitSystem.Auto);
        model.themeMode.setValue(ThemeMode.System);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshSuspendLambda(model, null, (byte) 9));

        assertEquals(UnitSystem.Imperial, model.unitsPreset.getValue());
        assertEquals(ThemeMode.Dark, model.themeMode.getValue());
    }

    @Test
    public void aLinkThatSetTheAlertsLeavesTheTokenAndTheReadyFlagToTheSettingsLoad() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        // The loop below waits up to about 2.5 s for the app's token to reach the "push_token"
        // preference, so the load has a stored token to bring back.
        de.telbevia.weatherpush.WeatherPushApplicationTest.awaitPushToken(app);
        PushAlertManager alerts = app.getAlerts();
        String token = alerts.getFcmToken();
        android.content.SharedPreferences preferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        for (int i = 0; i < 50 && !token.equals(preferences.getString("push_token", null)); i++) {
            Thread.sleep(50);
        }
        // Clearing the token and the ready flag while marking the alerts as loaded shows that
        // loadSettings restores both from storage even when the alerts count as loaded.
        alerts.setFcmToken(null);
        alerts.getReadyState().setValue(false);
        alerts.setAlertsLoaded(true);

        // The lambda hands runBlocking's continuation straight to the suspend function, which is
        // how Java calls it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> SettingsLoadContinuationKt.loadSettings(alerts, done));

        assertEquals(token, alerts.getFcmToken());
        assertTrue(alerts.getReadyState().getValue());
    }

    @Test
    public void unitRules() {
        // An unknown code is the automatic system; the US, Liberia and Myanmar measure in imperial units, whatever the case.
        assertEquals(UnitSystem.Auto, ForecastCache.findUnitByCode("furlongs"));
        assertEquals(UnitSystem.Metric, ForecastCache.findUnitByCode("metric"));
        assertTrue(ForecastCache.isImperialCountry("us") && ForecastCache.isImperialCountry("MM"));
        // A null country code gives false rather than an exception.
        assertTrue(!ForecastCache.isImperialCountry("DE") && !ForecastCache.isImperialCountry(null));
    }

    @Test
    public void theWindUnitStartsInTheUnitOfTheDevicesCountry() {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        java.util.Locale locale = java.util.Locale.getDefault();
        try {
            // The wind unit is fixed when the view model is built, so the locale is set before
            // each constructor; the finally restores the old default so later tests in this JVM
            // are unaffected.
            java.util.Locale.setDefault(java.util.Locale.GERMANY);
            assertEquals(WindUnit.KMH, new WeatherViewModel(app, app.store, app.settings, app.scope).windUnit.getValue());
            java.util.Locale.setDefault(new java.util.Locale("en", "LR"));
            assertEquals(WindUnit.Mph, new WeatherViewModel(app, app.store, app.settings, app.scope).windUnit.getValue());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }
}
