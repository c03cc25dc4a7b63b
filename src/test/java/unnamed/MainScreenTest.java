package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import de.telbevia.weatherpush.WeatherPushApplication;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/** The main screen, set up the way MainActivity does it, shows the default place's name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MainScreenTest {
    private static Process backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.launch(Path.of("stubs/server"), Path.of("target/backend.p12"));
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        backend.destroy();
        backend.waitFor();
    }

    private static void collect(SemanticsNode node, StringBuilder texts) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            texts.append(text);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Test
    public void showsThePlaceName() throws Exception {
        // The progress bar animates without end: frames wait for the clock, which runs for half a second.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        ComposeView host = new ComposeView(activity);
        host.setContent(new z10(276566339, true, new AppContent(activity, app.weather)));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        StringBuilder texts = new StringBuilder();
        collect(((RootForTest) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(texts.toString(), texts.toString().contains("Hildesheim"));
    }
}
