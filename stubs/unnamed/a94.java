package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Stands in for compose-ui's materializeModifier under a short name. */
public final class a94 {
    /** material3's typography token that ContentLambda's text bodies read. */
    public static final Object w = TypeToken.LabelLarge;

    private a94() {
    }

    /** ColorModel's equals on its packed value. */
    public static boolean w(long model, long other) {
        return model == other;
    }

    /** ColorModel's toString on its packed value, whose name Java can't call. */
    public static String O(long model) {
        try {
            return (String) androidx.compose.ui.graphics.colorspace.ColorModel.class.getMethod("toString-impl", long.class)
                    .invoke(null, model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static p02 G(zz0 composer, Modifier modifier) {
        return new p02(ComposedModifierKt.materializeModifier(composer.real, modifier.a));
    }
}
