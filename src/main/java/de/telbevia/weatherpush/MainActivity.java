/*
 * Hosts the app's main screen. On creation it installs a launch screen, passes the device language
 * to the weather view model owned by the application, and starts a refresh unless one is running.
 * It then sets up edge-to-edge window styling and mounts the composed content. Deep links with the
 * weatherpush scheme, arriving at launch or later through onNewIntent, are turned by parseIntent
 * into a DeepLinkTarget and written into the location state holder, replacing any earlier value.
 */
package de.telbevia.weatherpush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityLayout;
import unnamed.AppAccess;
import unnamed.AppContent;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CollectionSizing;
import unnamed.ComposeHost;
import unnamed.DeepLinkTarget;
import unnamed.DefaultSetter;
import unnamed.EdgeImpl;
import unnamed.EdgeImplApi29;
import unnamed.EdgeImplApi30;
import unnamed.EdgeImplApi35;
import unnamed.EdgeRunner;
import unnamed.EdgeStyle;
import unnamed.EdgeSupport;
import unnamed.EdgeView;
import unnamed.FailureResult;
import unnamed.InsetsSpec;
import unnamed.LaunchScreen;
import unnamed.LaunchScreenApi31;
import unnamed.Launcher;
import unnamed.LifecycleOwnerLookup;
import unnamed.LocationPoint;
import unnamed.MapSizing;
import unnamed.MutableStateHolder;
import unnamed.NumberParsing;
import unnamed.ObserverAdapter;
import unnamed.RefreshSuspendLambda;
import unnamed.ResultUtils;
import unnamed.SavedStateOwnerLookup;
import unnamed.StringOps;
import unnamed.Translator;
import unnamed.ViewModelLambda;
import unnamed.ViewModelOwnerLookup;
import unnamed.WeatherViewModel;
import unnamed.z10;

public final class MainActivity extends BaseActivity {
    public static final int unset = 0;
    /**
     * Starts at null and is overwritten with the parsed target on every onCreate and onNewIntent,
     * including with null when the intent carries no usable link.
     */
    public final MutableStateHolder location = ResultUtils.stateOf(null);

    public static DeepLinkTarget parseIntent(Intent intent) {
        try {
            String dataString = intent.getDataString();
            if (dataString == null) {
                dataString = intent.getStringExtra("url");
            }
            DeepLinkTarget target = null;
            if (dataString != null) {
                Object parsed;
                // A malformed URI is caught and kept as a failure marker, which the cast below
                // turns into null instead of an exception.
                try {
                    parsed = new URI(dataString);
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                URI uri = (URI) (parsed instanceof FailureResult ? null : parsed);
                if (uri != null && Checks.areEqual(uri.getScheme(), "weatherpush")) {
                    String host = uri.getHost();
                    if (host != null) {
                        String rawQuery = uri.getRawQuery();
                        Iterable<?> pairs = StringOps.split(rawQuery == null ? "" : rawQuery, new char[]{'&'}, 6);
                        ArrayList<String> assignments = new ArrayList<>();
                        for (Object pair : pairs) {
                            // Query pieces without '=' are dropped, so a bare &debug never reaches
                            // the map and the split below always yields a key and a value.
                            if (StringOps.contains((String) pair, '=')) {
                                assignments.add((String) pair);
                            }
                        }
                        int capacity = MapSizing.mapCapacity(CollectionSizing.sizeOrDefault(assignments, 10));
                        LinkedHashMap<String, String> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        int size = assignments.size();
                        int index = 0;
                        while (index < size) {
                            String assignment = assignments.get(index);
                            index++;
                            List<?> keyValue = StringOps.split(assignment, new char[]{'='}, 2);
                            // Values are decoded as UTF-8, so %20 and '+' both become spaces; keys
                            // are used as they stand. A repeated key keeps its last value, so
                            // lat=1&lat=2 gives 2.
                            params.put((String) keyValue.get(0), URLDecoder.decode((String) keyValue.get(1), "UTF-8"));
                        }
                        String latText = params.get("lat");
                        Double lat;
                        if (latText != null) {
                            lat = NumberParsing.toDoubleOrNull(latText);
                        } else {
                            lat = null;
                        }
                        String lonText = params.get("lon");
                        Double lon;
                        if (lonText != null) {
                            lon = NumberParsing.toDoubleOrNull(lonText);
                        } else {
                            lon = null;
                        }
                        LocationPoint point;
                        // Both lat and lon must parse as numbers; with lat=abc or a missing lon
                        // the point is null but the target is still built. A missing name becomes
                        // an empty string.
                        if (lat != null && lon != null) {
                            String name = params.get("name");
                            point = new LocationPoint(lat.doubleValue(), lon.doubleValue(), name == null ? "" : name);
                        } else {
                            point = null;
                        }
                        String daysText = params.get("days");
                        Double days;
                        if (daysText != null) {
                            days = NumberParsing.toDoubleOrNull(daysText);
                        } else {
                            days = null;
                        }
                        target = new DeepLinkTarget(host, point, params.get("demo"), params.get("mode"), days);
                    }
                }
            }
            return target;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        LaunchScreen launchScreen;
        if (sdkInt >= 31) {
            launchScreen = new LaunchScreenApi31(this);
        } else {
            launchScreen = new LaunchScreen(this);
        }
        launchScreen.install();
        super.onCreate(savedInstanceState);
        // A null field means the application's onCreate has not yet created the view model.
        WeatherViewModel weatherViewModel = AppAccess.application(this).weather;
        if (weatherViewModel == null) {
            Checks.throwUninitialized("weather");
            throw null;
        }
        // Only the first configured locale is used; its BCP 47 tag, such as de-DE, goes to the
        // view model's language state.
        Translator languageTag = new Translator(Objects.requireNonNull(getResources().getConfiguration().getLocales().get(0).toLanguageTag()));
        weatherViewModel.languageTag.setValue(languageTag);
        // Skipping the launch while an update is in progress keeps a recreated activity from
        // starting a second refresh.
        if (!weatherViewModel.isUpdating()) {
            Launcher.launch(weatherViewModel.scope, null, null, new RefreshSuspendLambda(weatherViewModel, null, (byte) 9), 3);
        }
        launchScreen.keepOnScreenWhile(new ViewModelLambda(weatherViewModel, (byte) 3));
        // The status bar gets zero scrims, while the navigation bar gets the shared light and dark
        // scrim colours.
        DefaultSetter statusBarDetector = new DefaultSetter((byte) 9);
        InsetsSpec statusBarStyle = new InsetsSpec(0, 0, statusBarDetector);
        int lightScrim = EdgeSupport.lightScrim;
        int darkScrim = EdgeSupport.darkScrim;
        DefaultSetter navigationBarDetector = new DefaultSetter((byte) 9);
        InsetsSpec navigationBarStyle = new InsetsSpec(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        // Picks the edge-to-edge implementation for this API level once and caches it
        EdgeImpl edgeImpl = EdgeSupport.impl;
        // The cache is static, so later activities reuse the first choice; checks run from the
        // newest level down, so a device on API 33 gets the API 30 variant.
        if (edgeImpl == null) {
            if (sdkInt >= 35) {
                edgeImpl = new EdgeImplApi35();
            } else if (sdkInt >= 30) {
                edgeImpl = new EdgeImplApi30();
            } else if (sdkInt >= 29) {
                edgeImpl = new EdgeImplApi29();
            } else {
                edgeImpl = new EdgeImpl();
            }
            EdgeSupport.impl = edgeImpl;
        }
        EdgeStyle style = edgeImpl;
        EdgeRunner edgeRunner = new EdgeRunner(style, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Adds a hidden marker view unless one tagged with a style is already attached
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View edgeView = new EdgeView(edgeRunner, context);
                edgeView.setTag(style);
                edgeView.setVisibility(8);
                edgeView.setWillNotDraw(true);
                decorGroup.addView(edgeView);
                break;
            }
            int next = index + 1;
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child tagged with an edge style counts as the marker, so running onCreate again
            // on the same window adds no second view.
            if (child.getTag() instanceof EdgeStyle) {
                break;
            }
            index = next;
        }
        edgeRunner.run();
        Window window = getWindow();
        style.adjustCutoutMode(window);
        Intent intent = getIntent();
        DeepLinkTarget target = intent != null ? parseIntent(intent) : null;
        location.setValue(target);
        ObserverAdapter observer = new ObserverAdapter(weatherViewModel, this);
        lifecycleRegistry.addObserver(observer);
        AppContent appContent = new AppContent(this, weatherViewModel);
        z10 content = new z10(276566339, true, appContent);
        ViewGroup.LayoutParams defaultParams = ActivityLayout.defaultParams;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existingHost;
        // When the content frame already holds a compose host, only its content is replaced and
        // the method returns, skipping the owner tags and setContentView below.
        if (existing instanceof ComposeHost) {
            existingHost = (ComposeHost) existing;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        ComposeHost host = new ComposeHost(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View decor = getWindow().getDecorView();
        // Each owner tag on the decor view is set to this activity only when its lookup returns
        // null, so an owner already registered there is kept.
        if (LifecycleOwnerLookup.find(decor) == null) {
            decor.setTag(2131231463, this);
        }
        if (ViewModelOwnerLookup.find(decor) == null) {
            decor.setTag(2131231467, this);
        }
        if (SavedStateOwnerLookup.find(decor) == null) {
            decor.setTag(2131231466, this);
        }
        setContentView(host, ActivityLayout.defaultParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without a weatherpush link that has a host clears location to null.
        DeepLinkTarget target = parseIntent(intent);
        location.setValue(target);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
