package unnamed;

import androidx.compose.ui.Modifier;

/** Stands in for foundation-layout's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize) under a short name. */
public final class zr0 extends FillModifier {
    public zr0(Modifier fill) {
        super(fill);
    }
}
