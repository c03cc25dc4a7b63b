package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for foundation-layout's column MeasurePolicy under the case lambdas' name. */
public class ColumnPolicy extends nx1 {
    ColumnPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
