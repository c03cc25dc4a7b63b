package unnamed;

/** The theme's colour roles under the short names that the screens read; ThemeRoles is the full palette. */
public class xr3 {
    public final long c;
    public final long e;
    public final long f;
    public final long l;

    public xr3(long backgroundGrouped, long label, long labelSecondary, long tintFill) {
        this.c = backgroundGrouped;
        this.e = label;
        this.f = labelSecondary;
        this.l = tintFill;
    }
}
