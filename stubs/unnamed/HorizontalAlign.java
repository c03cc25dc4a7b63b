package unnamed;

/** Stands in for compose-ui's Alignment.Horizontal under the case lambdas' name. */
public class HorizontalAlign extends RowMeasureBlock {
}
