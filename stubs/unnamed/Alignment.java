package unnamed;

/** Stands in for foundation-layout's Arrangement under ProductChartContent's name: the root of the arrangement names. */
public class Alignment {
}
