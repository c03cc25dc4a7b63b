package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Stands in for compose-ui's materializeModifier under a short name. */
public final class a94 {
    private a94() {
    }

    public static p02 G(zz0 composer, Modifier modifier) {
        return new p02(ComposedModifierKt.materializeModifier(composer.real, modifier.a));
    }
}
