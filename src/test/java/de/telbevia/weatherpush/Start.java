package de.telbevia.weatherpush;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: runs the app under Robolectric against the backend stand-in, opens MainActivity (with the
 * link in -Dlink, if any), prints the screen's texts and clickable labels and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        WeatherPushApplicationTest.awaitPushToken(app);
        String link = System.getProperty("link");
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Progress bars animate without end: frames wait for the clock, which runs for a while.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View decor = activity.getWindow().getDecorView();
        RootForTest root = findRoot(decor);
        if (root != null) {
            print(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "");
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = findRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static void print(SemanticsNode node, String indent) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        Object description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        if (text != null || description != null || clickable) {
            System.out.println(indent + (clickable ? "[button] " : "") + (text != null ? text : "") + (description != null ? " " + description : ""));
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
