package unnamed;

/** Stands in for compose-ui-unit's Dp (a value class of a float) under ProductChartContent's name; also hi0. */
public final class Dp extends hi0 implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        super(value);
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }
}
