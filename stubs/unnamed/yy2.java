package unnamed;

import androidx.compose.foundation.layout.RowKt;

/** Stands in for foundation-layout's rowMeasurePolicy under a short name. */
public final class yy2 {
    private yy2() {
    }

    public static zy2 a(zi arrangement, gp alignment, zz0 composer, int changed) {
        return new zy2(RowKt.rowMeasurePolicy(arrangement.a, alignment.a, composer.real, changed));
    }
}
