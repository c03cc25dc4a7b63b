package unnamed;

/** The composition local of the screens' shared state (yh.a) under ProductChartContent's name. */
public final class LocalClock {
    public static final el0 INSTANCE = yh.a;

    private LocalClock() {
    }
}
