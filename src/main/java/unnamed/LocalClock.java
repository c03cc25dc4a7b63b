package unnamed;

/** The composition local of the screens' shared state (AppLocals.a) under ProductChartContent's name. */
public final class LocalClock {
    public static final el0 INSTANCE = AppLocals.a;

    private LocalClock() {
    }
}
