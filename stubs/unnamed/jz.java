package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** Stands in for material3's LocalColorScheme under a short name. */
public final class jz {
    public static final el0 a = new el0(ColorSchemeKt.getLocalColorScheme(), scheme -> new gz((ColorScheme) scheme));

    private jz() {
    }
}
