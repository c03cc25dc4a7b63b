/*
 * Robolectric tests of the application's start, run against the Backend class rule, which wraps
 * every test in the class. Each test first waits for the alert manager's push token, because the
 * token arrives through a main-looper callback and the later checks depend on it. The first test
 * reads what startup set up: the high-importance "alerts" channel, the default place, the chart
 * type and the store shared with the alert manager. The second test saves a frost rule, then wipes
 * the local copy from both the preferences and the in-memory state. It reruns the refresh
 * coroutine and expects the rule to come back from the server.
 */
package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import unnamed.ChartType;
import unnamed.Launcher;
import unnamed.PlaceRules;
import unnamed.PushAlertManager;
import unnamed.RefreshSuspendLambda;
import unnamed.Rule;
import unnamed.WeatherKind;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class WeatherPushApplicationTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void startCreatesTheAlertChannelAndTheViewModel() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        awaitPushToken(app);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("alerts");
        assertEquals("Weather alerts", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Hildesheim", app.weather.getCurrentWeather().name);
        assertEquals(ChartType.Chart, app.weather.getChartType());
        assertEquals(app.store, app.getAlerts().getApi());
        assertNotNull(app.getAlerts().getFcmToken());
    }

    @Test
    public void startMergesTheServersCopyOfTheAlerts() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        awaitPushToken(app);
        PushAlertManager alerts = app.getAlerts();
        PlaceRules rules = new PlaceRules(app.weather.getCurrentWeather(), false,
                Arrays.asList(new Rule(WeatherKind.Frost, -3.0, true, null, null)));
        // A one-element array lets the callback, which runs later, record its result for the
        // polling loop below.
        boolean[] saved = {false};
        alerts.updateAlert(rules, done -> {
            saved[0] = done;
            return kotlin.Unit.INSTANCE;
        });
        // Polls at most 100 times at 50 ms, about five seconds, and idles the main looper each
        // time so queued callbacks get to run.
        for (int i = 0; i < 100 && !saved[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(saved[0]);
        // A restart that finds no alerts stored but the token: the server's copy comes back.
        app.getSharedPreferences("settings", 0).edit().remove("alerts").commit();
        // Clearing the in-memory list as well leaves the server fetch as the only way the alerts
        // can reappear.
        alerts.getAlertsState().setValue(Collections.emptyList());
        Launcher.launch(app.scope, null, null, new RefreshSuspendLambda(app, null, (byte) 10), 3);
        for (int i = 0; i < 100 && alerts.getAlerts().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // -3.0 is the frost value saved above, so the first alert here was rebuilt from the
        // server's copy.
        assertEquals(Double.valueOf(-3.0), alerts.getAlerts().get(0).findRule(WeatherKind.Frost).value);
    }

    /** The alert manager subscribes its push token with the backend as it starts; the answer comes back on the main looper. */
    public static void awaitPushToken(WeatherPushApplication app) throws InterruptedException {
        // Stops as soon as the token is set. After about five seconds it returns without failing,
        // and the callers' own assertions catch a missing token.
        for (int i = 0; i < 100 && app.getAlerts().getFcmToken() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
