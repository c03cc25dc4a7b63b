package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Stands in for foundation-layout's Box measure policy under a short name. */
public final class sq {
    private sq() {
    }

    public static nx1 c(hp alignment, boolean propagateMinConstraints) {
        return new nx1(BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }
}
