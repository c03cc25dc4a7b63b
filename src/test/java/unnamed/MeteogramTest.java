package unnamed;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import java.io.FileOutputStream;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import de.telbevia.weatherpush.Backend;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The forecast chart (cc1.h) draws the scene that the weather core lays out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MeteogramTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void chartDrawsTheScene() throws Exception {
        OffsetDateTime hour = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS);
        List<ForecastEntry> entries = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            entries.add(new ForecastEntry(hour.plusHours(i), 5 + 8 * Math.sin(i / 4.0), i % 5 == 0 ? 2 : 0, 0, 10, 20, 180, 50));
        }
        Forecast forecast = new Forecast(new GeoPoint(52.15, 9.95), entries);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent((composer, changed) -> {
            cc1.h(forecast, new p02(Modifier.Companion), null, false, zz0.of(composer), 0, 12);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        assertTrue(MeteogramChart.getLastScene(), MeteogramChart.getLastScene().contains("\"temperature\""));
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/meteogram.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int drawn = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < Math.min(bitmap.getHeight(), 600); y += 2) {
                drawn += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        assertNotEquals(0, drawn);
    }
}
