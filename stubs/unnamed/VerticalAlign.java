package unnamed;

/** Stands in for compose-ui's Alignment.Vertical under the case lambdas' name. */
public class VerticalAlign extends VerticalAlignment {
}
