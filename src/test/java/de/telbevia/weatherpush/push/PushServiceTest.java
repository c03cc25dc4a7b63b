/*
 * Robolectric tests that hand messages to PushService through Start.deliverPush, written as
 * ampersand-joined key=value pairs, and then inspect what the notification manager shadow
 * recorded. A message with a title becomes a notification on the "alerts" channel, keyed by the
 * hash of its message id. Tapping it opens MainActivity with the pushed weatherpush link, or with
 * the alerts link otherwise. Messages without a title, or any message sent while notifications are
 * off, post nothing. The last test sends a new token through the service's lifecycle and checks
 * that the saved alerts move to it on the server.
 */
package de.telbevia.weatherpush.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import de.telbevia.weatherpush.Backend;
import de.telbevia.weatherpush.MainActivity;
import de.telbevia.weatherpush.Start;
import de.telbevia.weatherpush.WeatherPushApplication;
import de.telbevia.weatherpush.WeatherPushApplicationTest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.PushAlertManager;
import unnamed.WeatherViewModel;

/** PushService as FCM's stand-in delivers to it: alert notifications and a new push token. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private final WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification that is posted, so the tests can read them back.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Before
    public void subscribed() throws InterruptedException {
        WeatherPushApplicationTest.awaitPushToken(app);
    }

    @Test
    public void alertShowsANotificationThatOpensThePushedLink() {
        Start.deliverPush("google.message_id=m1&gcm.notification.title=Frost&gcm.notification.body=-3° tonight"
                + "&url=weatherpush://weather?lat=53.55");
        // Notifications are posted without a tag and with the message id's hashCode as their id,
        // which is how "m1" finds this one.
        Notification notification = notifications.getNotification(null, "m1".hashCode());
        assertEquals("Frost", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("-3° tonight", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("alerts", notification.getChannelId());
        assertEquals(2131165245, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("weatherpush://weather?lat=53.55", intent.getDataString());
    }

    @Test
    public void aLinkElsewhereOpensTheAlerts() {
        // The short gcm.n.title key also counts as a title. An https link is not passed on, so the
        // tap falls back to the alerts screen.
        Start.deliverPush("gcm.n.title=Frost&url=https://elsewhere");
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("weatherpush://alerts", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void nothingIsPostedForDataOnlyOrWithNotificationsOff() {
        // This message has no title key, so it is data-only. The second message has a title but
        // arrives after notifications are turned off.
        Start.deliverPush("url=weatherpush://alerts&kind=frost");
        notifications.setNotificationsEnabled(false);
        Start.deliverPush("gcm.n.title=Frost");
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsSubscribedAndTakesTheAlerts() throws Exception {
        PushAlertManager alerts = app.getAlerts();
        // The save callback is ignored; the loop below waits until the manager lists the new alert
        // instead.
        alerts.updateAlert(alerts.createAlert(WeatherViewModel.DEFAULT_LOCATION, true), saved -> Unit.INSTANCE);
        Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-new");
        for (int i = 0; i < 100 && alerts.getAlerts().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Runs create, startCommand and destroy with an ACTION_NEW_TOKEN intent, the way the
        // platform delivers a new token.
        Robolectric.buildService(PushService.class, newToken).create().startCommand(0, 1).destroy();
        List<?> moved = List.of();
        for (int i = 0; i < 100 && moved.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // The server is asked, blocking, for alerts under the new token only once the manager
            // holds that token. The loop ends as soon as any alerts come back.
            if ("fcm-new".equals(alerts.getFcmToken())) {
                moved = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> app.store.fetchAlerts("fcm-new", done));
            }
        }
        assertEquals(1, moved.size());
    }
}
