package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for foundation-layout's column MeasurePolicy under a short name. */
public final class tz extends ColumnPolicy {
    public tz(MeasurePolicy policy) {
        super(policy);
    }
}
