package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** The composition local that hands the theme's colour roles (ThemeRoles) to the screens. */
public final class wr3 {
    public static final el0 a = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no ThemeRoles provided");
    }));

    private wr3() {
    }
}
