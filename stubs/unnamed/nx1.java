package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for compose-ui's MeasurePolicy under a short name. */
public class nx1 extends MeasurePolicyValue {
    public nx1(MeasurePolicy policy) {
        super(policy);
    }
}
