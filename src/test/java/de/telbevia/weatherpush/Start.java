package de.telbevia.weatherpush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import com.google.firebase.messaging.FirebaseMessagingService;

import de.telbevia.weatherpush.push.PushService;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlertsWidgetReceiver;
import unnamed.MeteogramWidgetReceiver;
import unnamed.RainWidgetReceiver;
import unnamed.WeatherWidgetReceiver;

/**
 * The README's start: runs the app under Robolectric against the backend stand-in, opens MainActivity (with the
 * link in -Dlink, if any; the device at -Dfix='LAT,LON', if given), runs the steps in -Dsteps (separated by
 * ';'), delivers the push message in -Dpush ('key=value&key=value') and prints the notifications posted, prints the
 * messages shown (toasts), the screen's texts and clickable labels and writes target/screen.png.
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
        String location = System.getProperty("fix");
        if (location != null && !location.isEmpty()) {
            locate(app, Double.parseDouble(location.split(",")[0]), Double.parseDouble(location.split(",")[1]));
        }
        // -Doffline=before stops the backend before the app fetches a forecast, -Doffline=after once it has.
        String offline = System.getProperty("offline", "");
        if (offline.equals("before")) {
            backend.stop();
        }
        String link = System.getProperty("link");
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Progress bars animate without end: frames wait for the clock, which runs for a while.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(20);
        String steps = System.getProperty("steps");
        for (String step : steps == null || steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("step: " + step);
            step(activity, step);
            idle(10);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                System.out.println("permission asked: " + String.join(", ", asked.requestedPermissions) + " (steps allow, deny)");
            }
        }
        String push = System.getProperty("push");
        if (push != null && !push.isEmpty()) {
            deliverPush(push);
            List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
            for (Notification notification : posted) {
                System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + " | opens " + shadowOf(notification.contentIntent).getSavedIntent().getDataString());
            }
            if (posted.isEmpty()) {
                System.out.println("notification: none posted");
            }
            idle(10);
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        String widget = System.getProperty("widget");
        if (widget != null && !widget.isEmpty()) {
            if (offline.equals("after")) {
                backend.stop();
            }
            printWidget(app, widget);
            return;
        }
        View decor = activity.getWindow().getDecorView();
        for (SemanticsNode top : tops()) {
            print(top, "");
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The activity's window, then each window over it (a dialog) in the middle, where the window manager places it.
        for (View window : windows()) {
            canvas.save();
            if (window != decor) {
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /** The home-screen widgets by their -Dwidget names. */
    private static final Map<String, Class<? extends GlanceAppWidgetReceiver>> WIDGETS = Map.of(
            "alerts", AlertsWidgetReceiver.class, "weather", WeatherWidgetReceiver.class,
            "meteogram", MeteogramWidgetReceiver.class, "rain", RainWidgetReceiver.class);

    /** Places the widget, then prints its texts and the link that a tap on it opens, and draws it into target/screen.png. */
    static void printWidget(WeatherPushApplication app, String name) throws Exception {
        Class<? extends GlanceAppWidgetReceiver> receiver = WIDGETS.get(name);
        if (receiver == null) {
            throw new AssertionError("no widget '" + name + "'; widgets: " + WIDGETS.keySet());
        }
        View view = WidgetHost.place(app, receiver, 250, 120);
        System.out.println("widget: " + name);
        for (String text : WidgetHost.texts(view)) {
            System.out.println("  " + text);
        }
        View tap = WidgetHost.clickable(view);
        if (tap != null) {
            tap.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            System.out.println("tap opens: " + (opened == null ? "nothing" : opened.getDataString()));
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            WidgetHost.draw(view, 250, 120).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /** Delivers a push message ('key=value&key=value') to PushService as FCM does: the pairs as the intent's extras. */
    public static void deliverPush(String message) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (String pair : message.split("&")) {
            String[] keyValue = pair.split("=", 2);
            intent.putExtra(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1).destroy();
    }

    /** The device's location: its network provider is on and has this fix. */
    public static void locate(android.content.Context context, double latitude, double longitude) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Lets the looper and the app's background work run for a while, in steps of 100 ms. */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * One step as a user: "back" presses system back, "pull" pulls the screen down (to refresh), "map:LAT,LON" clicks the
     * map there, "type:TEXT" enters TEXT into the focused editable field (else the first one), "allow" and "deny" answer
     * the permission asked last, "A>B" clicks the first node labelled B after one labelled A (B in A's row), anything
     * else clicks the node whose text or content description it is.
     */
    static void step(MainActivity activity, String step) {
        // A screen that is still loading gets up to five seconds to show what the step needs.
        for (int tries = 0; ; tries++) {
            try {
                stepOnce(activity, step);
                return;
            } catch (AssertionError notYet) {
                if (tries == 50) {
                    throw notYet;
                }
                try {
                    idle(1);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw notYet;
                }
            }
        }
    }

    private static void stepOnce(MainActivity activity, String step) {
        List<SemanticsNode> tops = tops();
        // The window on top (a dialog) takes the step first.
        SemanticsNode top = tops.get(tops.size() - 1);
        if (step.equals("back")) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (step.equals("allow") || step.equals("deny")) {
            answerPermission(activity, step.equals("allow"));
        } else if (step.equals("pull")) {
            pull(activity.findViewById(android.R.id.content));
        } else if (step.startsWith("map:")) {
            String[] point = step.substring(4).split(",");
            org.maplibre.android.maps.MapView map = findView(activity.getWindow().getDecorView(), org.maplibre.android.maps.MapView.class);
            if (map == null) {
                throw new AssertionError("no map shown");
            }
            map.getMapAsync(shown -> shown.click(new org.maplibre.android.geometry.LatLng(Double.parseDouble(point[0]), Double.parseDouble(point[1]))));
        } else if (step.startsWith("type:")) {
            List<SemanticsNode> fields = new ArrayList<>();
            collect(top, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), fields);
            if (fields.isEmpty()) {
                throw new AssertionError("no editable field");
            }
            SemanticsNode field = fields.stream()
                    .filter(node -> Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null)))
                    .findFirst().orElse(fields.get(0));
            field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString.Builder(step.substring(5)).toAnnotatedString());
        } else {
            String[] after = step.split(">", 2);
            String label = after[after.length - 1];
            List<SemanticsNode> found = new ArrayList<>();
            for (int i = tops.size() - 1; i >= 0 && found.isEmpty(); i--) {
                List<SemanticsNode> all = new ArrayList<>();
                collect(tops.get(i), node -> true, all);
                int from = after.length == 1 ? 0 : all.indexOf(all.stream().filter(node -> labels(node).contains(after[0])).findFirst().orElse(null));
                if (from >= 0) {
                    all.subList(from, all.size()).stream().filter(node -> labels(node).contains(label)).findFirst().ifPresent(found::add);
                }
            }
            SemanticsNode node = found.isEmpty() ? null : found.get(0);
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node = node.getParent();
            }
            if (node == null) {
                List<SemanticsNode> all = new ArrayList<>();
                collect(top, candidate -> !labels(candidate).isEmpty(), all);
                List<String> visible = new ArrayList<>();
                all.forEach(candidate -> visible.addAll(labels(candidate)));
                throw new AssertionError("nothing to click labelled '" + step + "'; visible: " + visible);
            }
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
    }

    private static ShadowActivity.PermissionsRequest answered;

    /**
     * Answers the permission that the app asked for last as a user does in the system's dialog: allowed, it is granted;
     * denied, it is not, and the app's notifications are off, as Android has them then.
     */
    static void answerPermission(MainActivity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new AssertionError("no permission asked");
        }
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(allow);
        answered = request;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Drags a finger down the middle of the view from its upper quarter, as pull-to-refresh takes it. */
    private static void pull(View view) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
            ShadowLooper.idleMainLooper();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 800, 0));
    }

    private static List<String> labels(SemanticsNode node) {
        List<String> labels = new ArrayList<>();
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // A read-only field (a chooser's) is clicked by the text it shows.
        Object field = node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) ? null
                : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        for (List<?> list : Arrays.asList(texts, descriptions, field == null ? null : List.of(field))) {
            if (list != null) {
                list.forEach(label -> labels.add(label.toString()));
            }
        }
        return labels;
    }

    private static void collect(SemanticsNode node, Predicate<SemanticsNode> match, List<SemanticsNode> found) {
        if (match.test(node)) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, match, found);
        }
    }

    /** The app's windows, the activity's first: the views that the window manager holds. */
    static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The semantics roots of the app's windows that show Compose content, bottom first. */
    static List<SemanticsNode> tops() {
        List<SemanticsNode> tops = new ArrayList<>();
        for (View window : windows()) {
            RootForTest root = findRoot(window);
            if (root != null) {
                tops.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        }
        return tops;
    }

    /** The first view of the class under view. */
    static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static RootForTest findRoot(View view) {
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
        if (text == null && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        }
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
