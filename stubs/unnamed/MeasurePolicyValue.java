package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for compose-ui's MeasurePolicy under the case lambdas' name. */
public class MeasurePolicyValue extends BoxPolicy {
    MeasurePolicyValue(MeasurePolicy policy) {
        super(policy);
    }
}
