/*
 * Robolectric tests of the places flow against the class's backend process. They cover searching
 * for a place by name, showing the device's location with the permission granted or denied, saving
 * places, and reading saved places back into a fresh WeatherViewModel. open launches the main
 * screen, waits 15 idle rounds for the weather, then performs each given step with three idle
 * rounds after it. await polls a condition, model reads the application's view model, and close
 * destroys the screen and drains the looper.
 */
package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.LocationSettings;
import unnamed.Place;
import unnamed.RefreshSuspendLambda;
import unnamed.WeatherViewModel;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Set by open; a test that never calls open leaves it null, hence the check in close.
     */
    private ActivityController<MainActivity> controller;

    /** The main screen once its weather shows, then the steps as a user. */
    private MainActivity open(String... steps) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        Start.idle(15);
        for (String step : steps) {
            Start.step(activity, step);
            Start.idle(3);
        }
        return activity;
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
        // Without a duration, only work that is already due runs.
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 50 idle rounds; on timeout it returns quietly and the caller's next
        // assertion reports the failure.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Start.idle(1);
        }
    }

    private static WeatherViewModel model() {
        return ((WeatherPushApplication) RuntimeEnvironment.getApplication()).weather;
    }

    @Test
    public void aPlaceFoundByNameIsShownAndSaved() throws Exception {
        MainActivity activity = open("Places", "type:Bonn");
        // Waits until a result with the text Bonn appears in the semantics tree before clicking
        // it.
        await(() -> MainActivityTest.texts(Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner()
                .getUnmergedRootSemanticsNode()).contains("[Bonn]"));
        Start.step(activity, "Bonn");
        Start.idle(3);
        LocationSettings shown = model().getCurrentWeather();
        assertEquals("Bonn", shown.name);
        // A found place is shown but not saved until Save place is clicked.
        assertFalse(model().isInForecasts(model().getCurrentWeather()));
        Start.step(activity, "Save place");
        Start.idle(3);
        assertTrue(model().isInForecasts(model().getCurrentWeather()));
    }

    @Test
    public void grantedUseMyLocationShowsThePlaceOfTheFix() throws Exception {
        // The device fix is set before launch, so the location request finds it.
        Start.locate(RuntimeEnvironment.getApplication(), 50.73, 7.10);
        MainActivity activity = open("Places", "Use current location");
        Start.answerPermission(activity, true);
        await(() -> model().isShowingCurrent());
        assertTrue(model().isShowingCurrent());
        // The fix at 50.73, 7.10 must be named Bonn.
        assertEquals("Bonn", model().getCurrentWeather().name);
    }

    @Test
    public void twoSavedDeviceLocationsKeepTheirOwnIds() throws Exception {
        Start.locate(RuntimeEnvironment.getApplication(), 50.73, 7.10);
        MainActivity activity = open("Places", "Use current location");
        Start.answerPermission(activity, true);
        await(() -> model().isShowingCurrent());
        Start.step(activity, "Save place");
        Start.idle(3);
        // A second fix, taken up by Use my location; the wait ends once the current place has its
        // latitude.
        Start.locate(RuntimeEnvironment.getApplication(), 52.15, 9.95);
        Start.step(activity, "Use my location");
        await(() -> model().getCurrentWeather().latitude == 52.15);
        Start.idle(3);
        Start.step(activity, "Save place");
        Start.idle(3);
        List<String> ids = model().getSavedPlaces().getValue().stream().map(place -> place.code).toList();
        // Ids come from the coordinates with three decimals, so 50.73, 7.10 gives
        // "place-50.730,7.100". The two fixes therefore keep distinct ids, in the order they were
        // saved.
        assertEquals(List.of("place-50.730,7.100", "place-52.150,9.950"), ids);
    }

    @Test
    public void deniedThePlaceStaysAndTheAppSaysWhy() throws Exception {
        Start.locate(RuntimeEnvironment.getApplication(), 50.73, 7.10);
        MainActivity activity = open("Places", "Use current location");
        Start.answerPermission(activity, false);
        Start.idle(5);
        assertEquals("Without the location permission the place stays as it is.", ShadowToast.getTextOfLatestToast());
        assertFalse(model().isShowingCurrent());
        // The place stays the default one, whose code is "hildesheim".
        assertEquals("hildesheim", model().getCurrentWeather().code);
    }

    @Test
    public void theSavedPlacesAreThereForANewViewModel() throws Exception {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        WeatherViewModel model = app.weather;
        Place bonn = new Place(60.0, null, "bonn", 50.73, 7.10, "Bonn", "Europe/Berlin", null, null, null);
        // The saved list is the default location followed by Bonn.
        model.getSavedPlaces().setValue(List.of(WeatherViewModel.DEFAULT_LOCATION, bonn));
        model.syncForecasts();
        // Waits until syncForecasts has written the "saved_places" key of the "settings"
        // preferences.
        await(() -> app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("saved_places"));

        // Builds a second view model over the same repository, data source and scope, as after a
        // restart.
        WeatherViewModel next = new WeatherViewModel(app, model.getRepository(), model.getDataSource(), app.scope);
        // RefreshSuspendLambda with kind 9 runs to completion under runBlocking before the saved
        // list is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshSuspendLambda(next, null, (byte) 9));

        // Expects the same places in the same order, compared with equals.
        assertEquals(List.of(WeatherViewModel.DEFAULT_LOCATION, bonn), next.getSavedPlaces().getValue());
        // A stored place is read whole: its name is also where the screens read it.
        assertEquals("Bonn", ((LocationSettings) next.getSavedPlaces().getValue().get(1)).name);
    }
}
