package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.compose.runtime.MutableState;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionTask;
import unnamed.LabelSource;
import unnamed.NewPlaceData;
import unnamed.Place;
import unnamed.WeatherKind;
import unnamed.WeatherViewModel;

@RunWith(RobolectricTestRunner.class)
public class RuleEditorTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Set by open and torn down in close; JUnit makes a new instance per test, so it stays null in
     * tests that never open the activity.
     */
    private ActivityController<MainActivity> controller;

    /**
     * The alert list of the link's default rules, the frost rule opened, the threshold typed and saved. The backend keeps
     * what each test saves, so each saves a value of its own.
     */
    private MainActivity saveFrost(String threshold, boolean granted) throws InterruptedException {
        // The frost threshold is typed in °F and stored in °C: 23 gives (23 − 32) × 5 / 9 = -5,
        // 21.2 gives -6, and 19.4 gives -7, which the tests read back through frost.
        return open(granted, "Frost below 32 °F", "type:" + threshold, "Save");
    }

    /** The alert list of the link's default rules, then the steps as a user. */
    private MainActivity open(boolean granted, String... steps) throws InterruptedException {
        // Granted before the activity starts, so a save needs no permission dialog.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        }
        // A paused choreographer with a 16 ms frame delay ties frames to the idled clock, so
        // endless animations such as progress bars don't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("weatherpush://alerts?demo=alerts"))).setup();
        MainActivity activity = controller.get();
        // backendAlerts looks up saved alerts by this token, so it must exist before any step
        // saves.
        WeatherPushApplicationTest.awaitPushToken((WeatherPushApplication) activity.getApplication());
        Start.idle(15);
        for (String step : steps) {
            Start.step(activity, step);
            // Each step gets 300 ms of looper and background time before the next one runs.
            Start.idle(3);
        }
        return activity;
    }

    @After
    public void close() {
        // Null when the test never called open.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Unpaused and drained so the next test starts with normal frame timing.
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app run until the condition holds (a save reaches the backend and comes back), for five seconds at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 50 rounds of 100 ms; on timeout it returns without failing, and the assertions
        // that follow report the state.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Start.idle(1);
        }
    }

    private static double frost(MainActivity activity) {
        WeatherPushApplication app = (WeatherPushApplication) activity.getApplication();
        // Reads the Frost rule of the alert for the place currently shown, in °C.
        return app.getAlerts().findAlertFor(app.weather.getCurrentWeather()).findRule(WeatherKind.Frost).value;
    }

    static String screen(MainActivity activity) {
        // Gathers all texts of the activity's unmerged Compose semantics tree into one string for
        // contains checks.
        return MainActivityTest.texts(Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner()
                .getUnmergedRootSemanticsNode());
    }

    static String backendAlerts(MainActivity activity) throws Exception {
        WeatherPushApplication app = (WeatherPushApplication) activity.getApplication();
        // The push token comes in on its own; a save that never ran doesn't wait for it.
        await(() -> app.getAlerts().getFcmToken() != null);
        String token = app.getAlerts().getFcmToken();
        if (token == null) {
            // Without a token the app has registered nothing.
            return "[]";
        }
        // The token is URL-encoded because it can hold characters that are not allowed in a query.
        URL url = new URL("https://backend.example/api/alerts/all?endpoint=" + URLEncoder.encode(token, StandardCharsets.UTF_8));
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void withNotificationsAllowedTheEditorSavesTheRuleToTheBackend() throws Exception {
        MainActivity activity = saveFrost("23", true);
        // Waits for both the stored rule and the list, since the editor gives way only after the
        // save completes.
        await(() -> frost(activity) == -5.0 && screen(activity).contains("Add a rule for Hildesheim"));
        assertEquals(-5.0, frost(activity), 0);
        assertTrue(backendAlerts(activity), backendAlerts(activity).contains("\"frost\":-5"));
        // Saved, the editor gives way to the list.
        assertTrue(screen(activity), screen(activity).contains("Add a rule for Hildesheim"));
    }

    @Test
    public void aSaveAsksForNotificationsAndGoesOnOnceAllowed() throws Exception {
        MainActivity activity = saveFrost("21.2", false);
        // Without permission the save is held back, so the rule still has its earlier value.
        assertNotEquals(-6.0, frost(activity), 0);
        // Allowing the request that the save raised lets the held save go on.
        Start.answerPermission(activity, true);
        await(() -> frost(activity) == -6.0);
        assertEquals(-6.0, frost(activity), 0);
        assertTrue(backendAlerts(activity), backendAlerts(activity).contains("\"frost\":-6"));
    }

    @Test
    public void deniedTheKeptSaveFailsAndTheEditorSaysWhy() throws Exception {
        MainActivity activity = saveFrost("19.4", false);
        Start.answerPermission(activity, false);
        await(() -> screen(activity).contains("Notifications are turned off for WeatherPush."));
        // Once denied, the save reaches neither the app's rules nor the backend.
        assertNotEquals(-7.0, frost(activity), 0);
        assertFalse(backendAlerts(activity), backendAlerts(activity).contains("\"frost\":-7"));
        assertTrue(screen(activity), screen(activity).contains("Notifications are turned off for WeatherPush."));
    }

    @Test
    public void aNewRuleIsSavedForThePlaceChosen() throws Exception {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        Place bonn = new Place(60.0, null, "bonn", 50.73, 7.10, "Bonn", "Europe/Berlin", null, null, null);
        // Written with commit before the activity starts, so the app's saved places already
        // include Bonn when it reads them.
        app.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).edit()
                .putString("saved_places", unnamed.JsonSupport.json.encodeToString(app.weather.getPlacesSerializer(), List.of(bonn))).commit();
        // The field shows the list's place first; its menu offers Bonn; Hildesheim's kinds taken, heat comes first.
        MainActivity activity = open(true, "Add a rule for Hildesheim", "Hildesheim", "Bonn", "type:86", "Save");
        await(() -> app.getAlerts().findAlertFor(bonn) != null);
        // Typing 86 °F gives 30 °C: (86 − 32) × 5 / 9 = 30; the tolerance absorbs rounding.
        assertEquals(30.0, app.getAlerts().findAlertFor(bonn).findRule(WeatherKind.Heat).value, 0.01);
        // Bonn's latitude in the backend's answer shows the rule was saved for the chosen place,
        // not Hildesheim.
        assertTrue(backendAlerts(activity), backendAlerts(activity).contains("\"latitude\":50.73"));
    }

    @Test
    public void theChoosersFirstChoiceIsTheRulesPlace() throws Exception {
        WeatherViewModel model = ((WeatherPushApplication) RuntimeEnvironment.getApplication()).weather;
        Place bonn = new Place(60.0, null, "bonn", 50.73, 7.10, "Bonn", "Europe/Berlin", null, null, null);
        List<LabelSource> items = List.of(new LabelSource(false, bonn), new LabelSource(true, null));
        // With its flag set the event yields the key "mine" even though its place is Bonn; with
        // the flag cleared it yields Bonn's item key.
        assertEquals("mine", firstChoice(new NewPlaceData(bonn, true, WeatherKind.Frost), model, items));
        assertEquals(items.get(0).key(), firstChoice(new NewPlaceData(bonn, false, WeatherKind.Frost), model, items));
        // Without a place, the place shown (Hildesheim), which no item is: the first item.
        assertEquals(items.get(0).key(), firstChoice(new NewPlaceData(null, false, WeatherKind.Frost), model, items));
        // offlineMode is private, so it is set through reflection; once it is on, the event
        // without a place yields "mine" instead of the first item.
        java.lang.reflect.Field offline = WeatherViewModel.class.getDeclaredField("offlineMode");
        offline.setAccessible(true);
        ((MutableState<Boolean>) offline.get(model)).setValue(true);
        assertEquals("mine", firstChoice(new NewPlaceData(null, false, WeatherKind.Frost), model, items));
    }

    private static Object firstChoice(NewPlaceData event, WeatherViewModel model, List<LabelSource> items) {
        // invoke returns a MutableState, and its value is the chooser's first choice.
        return ((MutableState<?>) new ActionTask(event, model, items, (byte) 2).invoke()).getValue();
    }
}
