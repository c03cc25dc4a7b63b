package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** The composition locals of the theme: its colour roles (ThemeRoles), and the AppColors view of them. */
public final class ThemeLocals {
    public static final el0 LocalThemeRoles = new el0(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no ThemeRoles provided");
    }));
    public static final el0 LocalAppColors = new el0(LocalThemeRoles.a, roles -> new AppColors((ThemeRoles) roles));

    private ThemeLocals() {
    }
}
