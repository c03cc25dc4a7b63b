package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stands in for foundation-layout's columnMeasurePolicy under a short name. */
public final class rz {
    private rz() {
    }

    public static tz a(zi arrangement, fp alignment, zz0 composer, int changed) {
        return new tz(ColumnKt.columnMeasurePolicy(arrangement.b, alignment.a, composer.real, changed));
    }
}
