package unnamed;

/** The composition local of the theme's colour roles (wr3.a) under the rain card's (localRoles) and the case lambdas' names. */
public final class ColorLocals {
    public static final el0 localRoles = wr3.a;
    public static final el0 local = new el0(wr3.a.a, roles -> new AppColors((ThemeRoles) roles));

    private ColorLocals() {
    }
}
