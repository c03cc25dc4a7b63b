package unnamed;

/** The forecast's display mode (ChartType) under ProductChartContent's name. */
public final class ViewKind {
    public static final ChartType Chart = ChartType.Chart;

    private ViewKind() {
    }
}
