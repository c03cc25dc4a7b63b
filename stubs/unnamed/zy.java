package unnamed;

/** Stands in for compose-ui-graphics' Color constants under a short name. */
public final class zy {
    /** Color.Unspecified, packed. */
    public static final long g = 16L;

    private zy() {
    }
}
