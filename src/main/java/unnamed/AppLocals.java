package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** The composition locals that hand the app state and the navigator to the screens. */
public final class AppLocals {
    public static final el0 LocalAppState = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no app state provided");
    }));
    public static final el0 LocalNavigator = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no navigator provided");
    }));

    private AppLocals() {
    }
}
