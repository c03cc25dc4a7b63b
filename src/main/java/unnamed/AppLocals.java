package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** The composition locals that hand the app state (a) and the navigator (b) to the screens. */
public final class AppLocals {
    public static final el0 a = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no app state provided");
    }));
    public static final el0 b = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no navigator provided");
    }));

    private AppLocals() {
    }
}
