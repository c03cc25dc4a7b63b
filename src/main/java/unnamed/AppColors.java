package unnamed;

/** The theme's colour roles (ThemeRoles) as the case lambdas, the string lambdas and the point sheet read them. */
public final class AppColors {
    public final long accent;
    public final long divider;
    public final long secondaryText;
    public final long barContainer;
    public final long errorColor;
    public final long labelColor;

    AppColors(ThemeRoles roles) {
        this.accent = roles.accent;
        this.divider = roles.separator;
        this.secondaryText = roles.labelSecondary;
        this.barContainer = roles.backgroundElevated;
        this.errorColor = roles.negative;
        this.labelColor = roles.label;
    }
}
