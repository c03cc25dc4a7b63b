package unnamed;

/** Stands in for foundation-layout's LayoutWeightElement (Modifier.weight) under a short name. */
public final class ll1 extends WeightElement {
    public ll1(float weight, boolean fill) {
        super(weight, fill);
    }
}
