package unnamed;

/** Stands in for compose-ui-unit's Dp (a value class of a float) under a short name: f is the value. */
public class hi0 {
    public final float f;

    public hi0(float f) {
        this.f = f;
    }

    /** Dp.compareTo on the values. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
