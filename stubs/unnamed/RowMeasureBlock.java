package unnamed;

/** Stands in for compose-ui's Alignment.Horizontal under ProductChartContent's name: the root of its names. */
public class RowMeasureBlock {
}
