/*
 * Composes the forecast chart cc1.h for 48 hourly entries inside a Robolectric activity, then
 * checks both the semantics text it exposes and the pixels it draws. The app's weather model is
 * set to metric units and wrapped in an AppState. Composition locals supply the light theme roles,
 * that state, and a ScreenNavigator whose state starts at the Weather destination. Once the main
 * looper settles, descriptions collects the tree's descriptions and the host view is drawn into a
 * bitmap. The activity is torn down only after both.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import de.telbevia.weatherpush.Backend;
import de.telbevia.weatherpush.WeatherPushApplication;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The forecast chart (cc1.h): MeteogramContent draws the scene that the weather core lays out, and describes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MeteogramTest {
    /**
     * JUnit applies this rule once around the whole class, so the Backend is up for the test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * A depth-first dump that uses a node's content description and falls back to its Text when
     * there is none. A node with neither adds nothing, and its children are still visited.
     */
    private static String descriptions(SemanticsNode node) {
        Object description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description == null) {
            description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        }
        StringBuilder all = new StringBuilder(description == null ? "" : description + "\n");
        node.getChildren().forEach(child -> all.append(descriptions(child)));
        return all.toString();
    }

    @Test
    public void chartDrawsAndDescribesTheScene() {
        // Starts at the current hour, truncated to the hour, so the first entry is the one
        // labelled now whenever the test runs.
        OffsetDateTime hour = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS);
        List<ForecastEntry> entries = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            // Temperature 5 + 8·sin(i/4) is 5 at i = 0. It peaks near i = 6 at about 12.98, which
            // rounds to 13, and bottoms near i = 19 at about -2.99, which rounds to -3. Every
            // fifth hour from i = 0 gets a precipitation of 2, so the first hour is rainy.
            entries.add(new ForecastEntry(hour.plusHours(i), 5 + 8 * Math.sin(i / 4.0), i % 5 == 0 ? 2 : 0, 0, 10, 20, 180, 50));
        }
        Forecast forecast = new Forecast(new GeoPoint(52.15, 9.95), entries);
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        app.weather.getSecondaryUnit().setValue(UnitSystem.Metric);
        AppState state = new AppState(app.weather, app.getAlerts());
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComposeHost host = new ComposeHost(controller.get());
        controller.get().setContentView(host);
        host.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{((ProvidableCompositionLocal) ThemeLocals.LocalThemeRoles.a).provides(AppContent.LIGHT),
                            ((ProvidableCompositionLocal) AppLocals.LocalAppState.a).provides(state),
                            ((ProvidableCompositionLocal) AppLocals.LocalNavigator.a).provides(new ScreenNavigator(ResultUtils.stateOf(Destination.Weather)))},
                    (inner, innerChanged) -> {
                        cc1.h(forecast, id3.c(new p02(Modifier.Companion), 300f), null, false, zz0.of(inner), 0, 12);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        });
        // Gives composition, layout and semantics 500 ms of main-looper time before anything is
        // read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        String described = descriptions(((RootForTest) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // The bitmap takes the host view's laid-out size, and drawing happens while the activity
        // is still alive, so it captures the whole chart.
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The first hour is 5° with rain; over the view the temperature goes from -3° to 13°.
        assertTrue(described, described.contains("Now 5°, low -3°, high 13°, rain."));
        // Counts the pixels whose colour exactly matches the theme's temperature colour.
        int temperature = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // chartTemp is a packed 64-bit Compose colour; for an sRGB colour the ARGB int
                // sits in the upper 32 bits, hence the unsigned shift by 32.
                temperature += bitmap.getPixel(x, y) == (int) (AppContent.LIGHT.chartTemp >>> 32) ? 1 : 0;
            }
        }
        // Anti-aliased edge pixels do not match exactly, so the count is only a lower bound; more
        // than 100 matches is taken as the line being drawn.
        assertTrue("the temperature line is drawn in the theme's colour", temperature > 100);
    }
}
