package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for foundation-layout's row MeasurePolicy under a short name. */
public final class zy2 extends RowPolicy {
    public zy2(MeasurePolicy policy) {
        super(policy);
    }
}
