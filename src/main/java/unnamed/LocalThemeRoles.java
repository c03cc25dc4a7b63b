package unnamed;

/** The composition local of the theme's colour roles under the string lambdas' name; it hands out their AppColors view. */
public final class LocalThemeRoles {
    public static final el0 INSTANCE = ColorLocals.local;

    private LocalThemeRoles() {
    }
}
