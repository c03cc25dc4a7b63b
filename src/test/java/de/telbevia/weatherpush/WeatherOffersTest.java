/*
 * Opens MainActivity with a plain launch intent and no notification permission granted in advance,
 * then checks what the weather tab offers at start. One test accepts the rain-soon offer and
 * answers the permission request. It then checks that a RainSoon rule is active for the place
 * shown, that the backend holds it and that the offer is gone. The other test dismisses the
 * start-location prompt and reopens the activity to check that the prompt stays away.
 */
package de.telbevia.weatherpush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PlaceRules;
import unnamed.WeatherKind;

/** What the weather tab offers at start: rain-soon alerts while there are no rules, following the device's location. */
@RunWith(RobolectricTestRunner.class)
public class WeatherOffersTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private ActivityController<MainActivity> controller;

    private MainActivity open() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // No link here, unlike the editor tests, so the app opens as it does from the launcher.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        WeatherPushApplicationTest.awaitPushToken((WeatherPushApplication) controller.get().getApplication());
        Start.idle(15);
        return controller.get();
    }

    @After
    public void close() {
        // No null check is needed because every test here opens the activity before this runs.
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void acceptingTheOfferRegistersTheRainSoonRuleAndTheOfferGoes() throws Exception {
        MainActivity activity = open();
        WeatherPushApplication app = (WeatherPushApplication) activity.getApplication();
        Start.step(activity, "Turn on rain-soon alerts");
        // The offer asks for the notification permission, and allowing it lets the rule's
        // registration go on.
        Start.answerPermission(activity, true);
        // Waits until a rule exists and the offer text has left the screen, for at most five
        // seconds.
        RuleEditorTest.await(() -> !app.getAlerts().hasNoAlerts() && !RuleEditorTest.screen(activity).contains("Turn on rain-soon alerts"));
        PlaceRules rules = app.getAlerts().findAlertFor(app.weather.getCurrentWeather());
        // Checks that the rule is active, not merely present, for the place shown.
        assertTrue(PlaceRules.findActiveRule(rules, WeatherKind.RainSoon) != null);
        assertTrue(RuleEditorTest.backendAlerts(activity), RuleEditorTest.backendAlerts(activity).contains("\"rain_soon\""));
        assertFalse(RuleEditorTest.screen(activity), RuleEditorTest.screen(activity).contains("Turn on rain-soon alerts"));
    }

    @Test
    public void stayingPutsTheStartLocationPromptAwayForLaterStarts() throws Exception {
        MainActivity activity = open();
        assertTrue(RuleEditorTest.screen(activity), RuleEditorTest.screen(activity).contains("Stay here"));
        Start.step(activity, "Stay here");
        Start.idle(3);
        // The dismissal is kept in the settings preferences, which outlive the activity.
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("startLocationDismissed", false));
        // Closes this activity by hand so open can start a fresh one that reads the same
        // preferences; @After then closes the second one.
        close();
        assertFalse(RuleEditorTest.screen(open()).contains("Stay here"));
    }
}
