package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Stands in for foundation-layout's RowScopeInstance under a short name. */
public final class cz2 {
    public static final cz2 a = new cz2();

    private cz2() {
    }

    /** Modifier.weight(weight), filling. */
    public final p02 a(p02 modifier, float weight) {
        return new p02(RowScopeInstance.INSTANCE.weight(modifier.a, weight, true));
    }
}
