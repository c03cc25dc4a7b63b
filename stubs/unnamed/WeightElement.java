package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stands in for foundation-layout's LayoutWeightElement (Modifier.weight) under the case lambdas' name. */
public class WeightElement extends p02 {
    public WeightElement(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
