/*
 * Composes the altitude dialog inside a ComposeHost in a bare ComponentActivity, then finds its
 * clickable node in the semantics tree and invokes that node's click action directly. The dialog's
 * inputs are three Compose states the test owns, so after each click the test reads the applied
 * altitude and whether the dialog was closed. Text within range is applied and rounded; text out
 * of range is not applied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.concurrent.TimeUnit;
import de.telbevia.weatherpush.Backend;
import kotlin.Unit;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The altitude dialog's apply button (ComposableLambda case 11, its label StringResourceLambda 8, its click ActionTask 17). */
@RunWith(RobolectricTestRunner.class)
public class AltitudeApplyTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Wraps a structurally compared Compose mutable state in u32, the holder the dialog reads and
     * writes through getValue and setValue.
     */
    private static u32 state(Object value) {
        return new u32(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /**
     * Searches depth-first, parent before children, and returns the first node with an OnClick
     * action, or null if no node has one.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void appliesOnlyAltitudesInRange() {
        u32 altitude = state(100.0);
        u32 text = state("12.6");
        u32 open = state(true);
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComposeHost host = new ComposeHost(controller.get());
        controller.get().setContentView(host);
        host.setContent((composer, changed) -> {
            new ComposableLambda(altitude, text, open, new Translator("en")).invoke(zz0.of(composer), 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The host's first child is the Compose root view. The unmerged tree keeps the button's
        // own node and its action.
        SemanticsNode button = clickable(((RootForTest) host.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The text 12.6 is applied as 13.0, and the dialog closes by setting open to false.
        assertEquals(13.0, altitude.getValue());
        assertEquals(false, open.getValue());
        // Text outside -500..9000 leaves the altitude as it is and still closes the dialog.
        text.setValue("9000.5");
        open.setValue(true);
        // Idling lets the changed states recompose before the same node is clicked again.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(13.0, altitude.getValue());
        assertEquals(false, open.getValue());
        controller.pause().stop().destroy();
    }
}
