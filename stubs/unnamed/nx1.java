package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for compose-ui's MeasurePolicy under a short name: holds the real one. */
public class nx1 {
    public final MeasurePolicy a;

    public nx1(MeasurePolicy policy) {
        this.a = policy;
    }
}
