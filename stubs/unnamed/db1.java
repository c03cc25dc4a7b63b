package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

/** Stands in for foundation-layout's arrangements and FlowRow, compose-ui's isHidden and Glance's Column, under short names. */
public final class db1 {
    public static final zi d = new zi(Arrangement.INSTANCE.getStart(), null);
    public static final zi f_2 = new zi(null, Arrangement.INSTANCE.getTop());
    public static final zi i = new zi(Arrangement.INSTANCE.getSpaceBetween(), Arrangement.INSTANCE.getSpaceBetween());
    /** kotlinx-coroutines' EMPTY_RESUMES: no continuations to resume. */
    public static final x60[] c = new x60[0];
    /** compose-ui-graphics' Illuminant.D50. */
    public static final n44 o = new n44(androidx.compose.ui.graphics.colorspace.Illuminant.INSTANCE.getD50());

    private db1() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void c(p02 modifier, zi horizontal, zi vertical, gp alignment, int maxItemsInEachRow, int maxLines,
            z10 content, zz0 composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier.a, horizontal.a, vertical == null ? null : vertical.b, alignment.a, maxItemsInEachRow,
                maxLines, content, composer.real, changed, defaults);
    }

    /** Glance's Column. */
    public static void e(t11 modifier, z10 content, zz0 composer, int changed) {
        GlanceLibrary.column(modifier, content, composer);
    }

    /** Whether the semantics node is hidden. */
    public static boolean B(a83 node) {
        return SemanticsOwnerKt.isHidden(node.real);
    }
}
