package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChartType;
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

    /** The alert manager subscribes its push token with the backend as it starts; the answer comes back on the main looper. */
    public static void awaitPushToken(WeatherPushApplication app) throws InterruptedException {
        for (int i = 0; i < 100 && app.getAlerts().getFcmToken() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
