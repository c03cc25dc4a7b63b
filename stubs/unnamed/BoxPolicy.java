package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for compose-ui's MeasurePolicy under ProductChartContent's name: the root of the measure-policy names, holding the real one. */
public class BoxPolicy {
    public final MeasurePolicy a;

    BoxPolicy(MeasurePolicy policy) {
        this.a = policy;
    }
}
