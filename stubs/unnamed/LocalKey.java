package unnamed;

/** Stands in for compose-runtime's CompositionLocal under the case lambdas' name: el0 is it. */
public class LocalKey {
}
