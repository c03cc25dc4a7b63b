/*
 * Robolectric tests that launch MainActivity, by a plain start or by a link, against a backend
 * process that the class rule keeps running for the whole class. Each test pauses the
 * Choreographer with a 16 ms frame delay and launches through launch, so that closeActivities can
 * destroy every screen afterwards. It then advances the main looper or Start.idle and asserts
 * either on the Compose semantics tree, flattened by texts or descriptions, or on the
 * application's WeatherViewModel. The link tests also call MainActivity.parseIntent directly and
 * check that newIntent replaces the stored target.
 */
package de.telbevia.weatherpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeepLinkTarget;
import unnamed.LocationSettings;
import unnamed.WeatherViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * As a class rule, the ExternalResource runs before once ahead of the first test and after
     * once behind the last, so all tests share one backend process.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Returns an ACTION_VIEW intent with the URL as its data, the form in which a link arrives.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Walks the tree in pre-order: a node's own Text value comes first, then each child's, one per
     * line, and nodes without text add nothing. The Text property holds a list, so each entry
     * prints in brackets, which is why assertions look for "[Chart]" or "[Bonn]".
     */
    static String texts(SemanticsNode node) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder texts = new StringBuilder(text == null ? "" : text + "\n");
        for (SemanticsNode child : node.getChildren()) {
            texts.append(texts(child));
        }
        return texts.toString();
    }

    @Test
    public void launchShowsTheMainScreenForTheDefaultPlace() {
        // The progress bar animates without end: frames wait for the clock, which runs for half a second.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        // With frames paused, 500 ms at 16 ms per frame lets about 31 frames render before the
        // texts are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two levels below the content frame sits the Compose root that the cast to RootForTest
        // expects.
        RootForTest root = (RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        String texts = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertTrue(texts, texts.contains("Hildesheim"));
    }

    /**
     * Holds each controller this test launched; JUnit makes a new instance for every test, so the
     * list never carries screens over.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    private ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        launched.add(controller);
        return controller;
    }

    @After
    public void closeActivities() {
        // Robolectric drops the main looper's messages between tests, among them the one that Compose's main
        // dispatcher scheduled, which would then wait for it forever: the screens are closed and the looper drained.
        for (ActivityController<MainActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        // Unpausing and then idling 100 ms lets the looper run what the destroyed screens left
        // queued.
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void deepLinkShowsItsPlace() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = launch(link("weatherpush://weather?lat=50.73&lon=7.10&name=Bonn")).get();
        WeatherViewModel model = ((WeatherPushApplication) activity.getApplication()).weather;
        // The link is opened once the settings load, which fetches the forecast from the backend, is done.
        for (int i = 0; i < 50 && !model.getCurrentWeather().name.equals("Bonn"); i++) {
            // The real sleep gives work off the main thread time, and idling then runs what that
            // work posted. Fifty rounds cap the wait near 5 seconds, after which the assertions
            // below report the failure.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A further 500 ms lets the screen recompose with the new place.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        LocationSettings place = model.getCurrentWeather();
        assertEquals("Bonn", place.name);
        assertEquals(50.73, place.latitude, 0);
        assertEquals(7.10, place.longitude, 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        RootForTest root = (RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        String texts = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertTrue(texts, texts.contains("Bonn"));
    }

    private static String screenTexts(MainActivity activity) {
        // Start.findRoot searches from the decor view instead of the fixed child path used in the
        // first two tests.
        return texts(Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    @Test
    public void theTopBarOpensTheAlertListAndThePlacesAndBackReturns() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        // The weather shows once the settings load has fetched the forecast.
        Start.idle(15);
        Start.step(activity, "Alerts");
        // Two idle rounds after every step let the navigation settle before the texts are read.
        Start.idle(2);
        assertTrue(screenTexts(activity), screenTexts(activity).contains("New rule"));
        Start.step(activity, "back");
        Start.idle(2);
        assertTrue(screenTexts(activity), screenTexts(activity).contains("[Chart]"));
        Start.step(activity, "Places");
        Start.idle(2);
        // startsWith requires the places screen's title to be the first text of the tree, not
        // merely present somewhere in it.
        assertTrue(screenTexts(activity), screenTexts(activity).startsWith("[Places]"));
        Start.step(activity, "Back");
        Start.idle(2);
        // Back must leave the places screen entirely and show the chart again.
        assertFalse(screenTexts(activity), screenTexts(activity).contains("[Places]"));
        assertTrue(screenTexts(activity), screenTexts(activity).contains("[Chart]"));
    }

    /**
     * Performs the same walk as texts, but over content descriptions, which Compose keeps apart
     * from text.
     */
    static String descriptions(SemanticsNode node) {
        Object description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        StringBuilder all = new StringBuilder(description == null ? "" : description + "\n");
        for (SemanticsNode child : node.getChildren()) {
            all.append(descriptions(child));
        }
        return all.toString();
    }

    /**
     * Runs this test alone on a 411 by 891 dp screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theWeatherPanelShowsConditionsRainAndTheChartItsSourcesAndAPullRefreshes() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        WeatherViewModel model = ((WeatherPushApplication) activity.getApplication()).weather;
        Start.idle(15);
        SemanticsNode top = Start.findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        String texts = texts(top);
        // The current conditions in the device's (US) units, the rain card with its source, the chart's summary.
        assertTrue(texts, texts.contains(" °F]") && texts.contains("[Forecast]"));
        assertTrue(descriptions(top), descriptions(top).contains("Now "));
        // The attribution opens the sources dialog, which its button closes.
        Start.step(activity, "Weather data: MET Norway, Deutscher Wetterdienst \u00b7 Place names: GeoNames");
        Start.idle(2);
        // The dialog adds a root of its own, the last one in Start.tops(); after Close only one
        // root is left.
        assertTrue(texts(Start.tops().get(Start.tops().size() - 1)).contains("[MET Norway]"));
        Start.step(activity, "Close");
        Start.idle(2);
        assertEquals(1, Start.tops().size());
        java.time.Instant fetched = model.getLastUpdated();
        // The 5 ms pause keeps the refreshed time from equalling the first one, which isAfter
        // would reject.
        Thread.sleep(5);
        Start.step(activity, "pull");
        Start.idle(10);
        assertTrue(model.getLastUpdated().isAfter(fetched));
    }

    @Test
    public void aLinkOpensItsTab() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = launch(link("weatherpush://alerts")).get();
        Start.idle(10);
        String texts = screenTexts(activity);
        assertTrue(texts, texts.contains("New rule"));
        // The alerts link must show the alert list, and the weather panel's attribution text must
        // be absent.
        assertFalse(texts, texts.contains("Weather data"));
    }

    @Test
    public void deepLinkSetsTheTargetAndANewIntentReplacesIt() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The %20 in the query is decoded to a space, and days=5 arrives as a number that is
        // compared as a double.
        ActivityController<MainActivity> controller = launch(link("weatherpush://weather?lat=50.73&lon=7.10&name=Bonn%20Zentrum&days=5"));
        DeepLinkTarget target = (DeepLinkTarget) controller.get().location.getValue();
        assertEquals("weather", target.host);
        assertEquals(50.73, target.point.lat, 0);
        assertEquals(7.10, target.point.lon, 0);
        assertEquals("Bonn Zentrum", target.point.name);
        assertEquals(5.0, target.days, 0);

        // A new intent replaces the target; an alerts link carries no point, so point is null.
        controller.newIntent(link("weatherpush://alerts"));
        target = (DeepLinkTarget) controller.get().location.getValue();
        assertEquals("alerts", target.host);
        assertNull(target.point);
    }

    @Test
    public void linksWithEmptyOrBrokenQueriesDoNotCrash() {
        // An empty query, and a non-numeric lat with an empty lon, both keep the host but yield no
        // point.
        for (String url : new String[]{"weatherpush://weather?", "weatherpush://weather?lat=abc&lon=&name"}) {
            DeepLinkTarget target = MainActivity.parseIntent(link(url));
            assertEquals("weather", target.host);
            assertNull(url, target.point);
        }
        // Parts without '=' are skipped, and a point without a name gets an empty one.
        DeepLinkTarget target = MainActivity.parseIntent(link("weatherpush://weather?lat=1&&lon=2&x"));
        assertEquals(2.0, target.point.lon, 0);
        assertEquals("", target.point.name);
        // A link with another scheme gives no target at all.
        assertNull(MainActivity.parseIntent(link("https://example.org/?lat=1&lon=2")));
    }
}
