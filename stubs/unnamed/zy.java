package unnamed;

/** Stands in for compose-ui-graphics' Color under a short name: a boxed colour (a, packed) and its constants. */
public final class zy {
    /** Color.Unspecified, packed. */
    public static final long g = 16L;

    public final long a;

    public zy(long a) {
        this.a = a;
    }
}
