package de.telbevia.weatherpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: runs the app under Robolectric against the backend stand-in and prints what it holds. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        WeatherPushApplicationTest.awaitPushToken(app);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("alerts");
        System.out.println("notification channel: " + channel.getId() + " \"" + channel.getName() + "\" importance "
                + channel.getImportance());
        System.out.println("place: " + app.weather.getCurrentWeather());
        System.out.println("language: " + app.weather.getLanguageTag().tag + ", units: " + app.weather.getUnitConfig()
                + ", chart: " + app.weather.getChartType());
        System.out.println("alerts: " + app.getAlerts().getAlerts() + ", push token: " + app.getAlerts().getFcmToken());
    }
}
