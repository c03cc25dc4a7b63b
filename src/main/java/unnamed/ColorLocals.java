package unnamed;

/** The composition local of the theme's colour roles (wr3.a) under the rain card's and the case lambdas' names. */
public final class ColorLocals {
    public static final el0 localRoles = wr3.a;
    public static final el0 local = wr3.a;

    private ColorLocals() {
    }
}
