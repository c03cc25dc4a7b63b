package unnamed;

/** Stands in for foundation-layout's Arrangement under ProductChartContent's name. */
public class Alignment extends HorizontalArrangement {
}
