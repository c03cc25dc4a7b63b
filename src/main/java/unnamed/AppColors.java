package unnamed;

/** The theme's colour roles (ThemeRoles) as the case lambdas read them. */
public final class AppColors {
    public final long accent;
    public final long divider;
    public final long secondaryText;
    public final long barContainer;

    AppColors(ThemeRoles roles) {
        this.accent = roles.accent;
        this.divider = roles.separator;
        this.secondaryText = roles.labelSecondary;
        this.barContainer = roles.backgroundElevated;
    }
}
