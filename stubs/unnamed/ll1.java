package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stands in for foundation-layout's LayoutWeightElement (Modifier.weight) under a short name. */
public final class ll1 extends p02 {
    public ll1(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
