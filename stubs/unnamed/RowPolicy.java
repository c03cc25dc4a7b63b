package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for foundation-layout's row MeasurePolicy under the case lambdas' name. */
public class RowPolicy extends nx1 {
    RowPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
