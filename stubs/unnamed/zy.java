package unnamed;

/** Stands in for compose-ui-graphics' Color under a short name: a boxed colour (a, packed) and its constants. */
public final class zy {
    /** Color.Unspecified, packed. */
    public static final long g = 16L;

    public final long a;

    public zy(long a) {
        this.a = a;
    }

    /** Color.red. */
    public static float g(long color) {
        return Color.getRed(color);
    }

    /** Color.green. */
    public static float f(long color) {
        return Color.getGreen(color);
    }

    /** Color.blue. */
    public static float d(long color) {
        return Color.getBlue(color);
    }

    /** Color.alpha. */
    public static float c(long color) {
        return Color.getAlpha(color);
    }
}
