package unnamed;

/** The theme's colour roles under the short names that the screens read; ThemeRoles is the full palette. */
public class xr3 {
    public final long c;
    public final long e;
    public final long f;
    public final long l;
    public final long n;
    public final long o;

    public xr3(long backgroundGrouped, long label, long labelSecondary, long tintFill, long labelTertiary, long tint) {
        this.c = backgroundGrouped;
        this.e = label;
        this.f = labelSecondary;
        this.l = tintFill;
        this.n = labelTertiary;
        this.o = tint;
    }
}
