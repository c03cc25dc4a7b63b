package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Stands in for foundation-layout's Box measure policy and an empty Box under a short name. */
public final class sq {
    private sq() {
    }

    /** Box(modifier): a box with no content. */
    public static void a(p02 modifier, zz0 composer, int changed) {
        BoxKt.Box(modifier.a, composer.real, changed);
    }

    public static nx1 c(hp alignment, boolean propagateMinConstraints) {
        return new nx1(BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }
}
