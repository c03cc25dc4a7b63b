package unnamed;

/** The forecast chart (cc1.h) and compose-runtime's updateChangedFlags (cc1.J) under ProductChartContent's names. */
public final class ChartPanels {
    private ChartPanels() {
    }

    public static void chart(Forecast forecast, Modifier modifier, Dp height, boolean compact, Composer composer, int changed, int defaults) {
        cc1.h(forecast, (p02) modifier, height, compact, (zz0) composer, changed, defaults);
    }

    public static int updateChangedFlags(int flags) {
        return cc1.J(flags);
    }
}
