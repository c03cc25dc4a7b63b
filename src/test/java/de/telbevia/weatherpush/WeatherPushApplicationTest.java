package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;

import server.BackendServer;
import unnamed.ChartType;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class WeatherPushApplicationTest {
    private static Process backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.launch(Path.of("stubs/server"), Path.of("target/backend.p12"));
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        backend.destroy();
        backend.waitFor();
    }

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
    static void awaitPushToken(WeatherPushApplication app) throws InterruptedException {
        for (int i = 0; i < 100 && app.getAlerts().getFcmToken() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
