/*
 * Robolectric tests of the radar tab, opened by a radar link against the class's backend process.
 * One test steps the radar frames forward and back and reads the first map layer's native memory
 * through a JNA Pointer. In it, frameAfter waits for the double at offset 24 to change, and
 * holdsFrame checks the tile bytes behind the pointer at offset 8 for the expected frame. The
 * other tests open the point sheet, by a map click or by Back to the place, and save its point as
 * a place.
 */
package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.sun.jna.Pointer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Place;

/** The radar tab: its frames stepped into the native layer, and the point sheet that a click on the map opens. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private ActivityController<MainActivity> controller;

    private MainActivity open() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("weatherpush://radar"))).setup();
        // Twenty idle rounds let the tab and its map load before a test starts.
        Start.idle(20);
        return controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The native layer's state (radar_layer.c's struct): the frame's value, once it differs from old. */
    private static double frameAfter(Pointer state, double old) throws InterruptedException {
        // Only work that is due runs: the loop's next tick waits for the clock, which stays.
        for (int i = 0; i < 50 && state.getDouble(24) == old; i++) {
            // Sleeps in real time, then runs the looper's due work. Fifty rounds cap the wait near
            // 5 seconds, and an unchanged value is returned so the caller's assertion fails.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return state.getDouble(24);
    }

    /** Whether the layer holds the stand-in's tile for the frame's time: a rain cell 8 pixels further east each frame. */
    private static boolean holdsFrame(Pointer state, double time) {
        // Reads 256 × 256 bytes: a tile of 256 rows of 256 pixels, one byte each.
        byte[] pixels = state.getPointer(8).getByteArray(0, 256 * 256);
        // The expected column is (time / 300) × 8 wrapped into 0–255; for example, time 600 gives
        // 2 × 8 = 16. floorMod keeps negative values in range.
        int centre = Math.floorMod((long) time / 300 * 8, 256);
        // On row 127 the centre byte must be 8, and the byte 128 columns away must be 0.
        return pixels[127 * 256 + centre] == 8 && pixels[127 * 256 + (centre + 128) % 256] == 0;
    }

    @Test
    public void stepsChangeTheFrameThatTheLayerHolds() throws InterruptedException {
        MainActivity activity = open();
        AtomicReference<MapLibreMap> map = new AtomicReference<>();
        // map.get() is read on the next line, so the callback must have run by then.
        Start.findView(activity.getWindow().getDecorView(), MapView.class).getMapAsync(map::set);
        // The first layer's host value is used as the native address of its state.
        Pointer state = new Pointer(map.get().layers.get(0).host);
        double shown = state.getDouble(24);
        assertTrue(holdsFrame(state, shown));
        Start.step(activity, "Step forward");
        double next = frameAfter(state, shown);
        assertNotEquals(shown, next, 0);
        assertTrue(holdsFrame(state, next));
        Start.step(activity, "Step back");
        // Stepping back must return exactly the first frame's value.
        assertEquals(shown, frameAfter(state, next), 0);
        assertTrue(holdsFrame(state, shown));
    }

    @Test
    public void thePointSheetSavesThePointAsAPlace() throws InterruptedException {
        MainActivity activity = open();
        Start.step(activity, "map:52.2,10.0");
        Start.idle(10);
        // The clicked point is named Hill before it is saved.
        Start.step(activity, "type:Hill");
        Start.idle(2);
        Start.step(activity, "Save as a place");
        Start.idle(2);
        Place saved = ((WeatherPushApplication) activity.getApplication()).weather.getSavedPlaces().getValue().stream()
                .filter(place -> place.name.equals("Hill")).findFirst().orElseThrow();
        assertEquals(52.2, saved.latitude, 0);
        assertEquals(10.0, saved.longitude, 0);
        String texts = MainActivityTest.texts(Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // Saving closes the sheet.
        assertFalse(texts, texts.contains("Point on the map"));
    }

    @Test
    public void backToThePlaceOpensItsPointSheetWithTheLegendFolded() throws InterruptedException {
        MainActivity activity = open();
        Start.step(activity, "Back to the place");
        Start.idle(10);
        String texts = MainActivityTest.texts(Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // The sheet opens for the current place, Hildesheim.
        assertTrue(texts, texts.contains("Point on the map") && texts.contains("Near Hildesheim"));
        // The legend's rates are gone; the sheet saves the place's point.
        assertFalse(texts, texts.contains("mm/h") || texts.contains("in/h"));
        Start.step(activity, "Save as a place");
        Start.idle(2);
        // The saved point is expected as the first place in the saved list.
        Place saved = ((WeatherPushApplication) activity.getApplication()).weather.getSavedPlaces().getValue().get(0);
        assertEquals(52.12, saved.latitude, 0);
        assertEquals(9.94, saved.longitude, 0);
    }
}
