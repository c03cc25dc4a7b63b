/*
 * Renders the forecast list for eight hourly entries inside a Robolectric activity and checks the
 * text its semantics tree exposes. The test builds a Forecast, switches the app's weather model to
 * metric units and wraps the model in an AppState. It then hosts ForecastListContent in a
 * ComposeHost, with the light theme roles and that state provided as composition locals. After
 * idling the main looper so composition and layout can run, texts walks the unmerged semantics
 * tree and joins the nodes' Text values one per line. The activity is torn down before the
 * assertions run on that string.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.time.OffsetDateTime;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;
import kotlin.Unit;
import de.telbevia.weatherpush.Backend;
import de.telbevia.weatherpush.WeatherPushApplication;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The forecast list: a day card (ComposableCaseLambda case 16) per day with the core's high and low. */
@RunWith(RobolectricTestRunner.class)
public class ForecastListTest {
    /**
     * JUnit applies this rule once around the whole class, so the Backend is set up before the
     * test and torn down after it.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Walks the tree depth first, adding a node's own Text before its children's, each followed by
     * a newline; a node without Text adds nothing. Text is a list, so its toString gives the
     * bracketed form the assertions search for, such as [13°].
     */
    private static String texts(SemanticsNode node) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder texts = new StringBuilder(text == null ? "" : text + "\n");
        node.getChildren().forEach(child -> texts.append(texts(child)));
        return texts.toString();
    }

    @Test
    public void listShowsEachDaysHighAndLow() {
        OffsetDateTime start = OffsetDateTime.parse("2025-06-01T20:00+02:00");
        // Temperatures are 10.0 + h for h = 0..7, so the list spans 10° to 17°, and the day
        // boundary falls between the fourth and fifth entries.
        Forecast forecast = new Forecast(new GeoPoint(52.1, 9.9), IntStream.range(0, 8)
                .mapToObj(h -> new ForecastEntry(start.plusHours(h), 10.0 + h, 0, 0, 5, 8, 180, 50)).toList());
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        // The cards show temperatures in the chosen units.
        app.weather.getSecondaryUnit().setValue(UnitSystem.Metric);
        AppState state = new AppState(app.weather, app.getAlerts());
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComposeHost host = new ComposeHost(controller.get());
        controller.get().setContentView(host);
        // The content reads the theme roles and the app state from composition locals, so both
        // have to be provided around ForecastListContent for it to compose.
        host.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{((ProvidableCompositionLocal) ThemeLocals.LocalThemeRoles.a).provides(AppContent.LIGHT),
                            ((ProvidableCompositionLocal) AppLocals.LocalAppState.a).provides(state)},
                    (inner, innerChanged) -> (Unit) new ForecastListContent(forecast).invoke(zz0.of(inner), 0), composer, 0);
            return Unit.INSTANCE;
        });
        // Gives composition, layout and semantics 500 ms of main-looper time to settle before the
        // tree is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The host's first child is the Compose root; its unmerged tree keeps each Text node
        // separate, so a card's date, high and low come out as consecutive lines.
        String texts = texts(((RootForTest) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // The text is captured before teardown; the following idle runs what pause, stop and
        // destroy post to the main looper.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // 20:00-23:00 on 1 June (10°-13°), 00:00-03:00 on 2 June (14°-17°)
        assertTrue(texts, texts.contains("June 1, 2025]\n[13°]\n[10°]"));
        // Each day card lists the date, then the day's maximum, then its minimum: 17° and 14° for
        // the second group of four hours.
        assertTrue(texts, texts.contains("June 2, 2025]\n[17°]\n[14°]"));
    }
}
