package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

/** Stands in for compose-runtime's Updater (and DrawScope.drawOutline) under a short name. */
public final class ae1 {
    private ae1() {
    }

    /** foundation-layout's Spacer(modifier), merged under this name. */
    public static void d(zz0 composer, p02 modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.a, composer.real, 0);
    }

    /** Updater.set: applies the value to the node when inserting or when it differs from the last one. */
    public static void s(m20 setter, zz0 composer, Object value) {
        set(setter, composer, value);
    }

    /** DrawScope.drawOutline in a colour, merged under this name. */
    public static void i(rk0 scope, od1 outline, long color) {
        GraphicsAdapters.drawOutline(scope, outline, color);
    }

    /** The Updater's constructor, which only hands the composer back. */
    public static void r(zz0 composer) {
    }

    static void set(NodeSetter setter, ComposerChain composer, Object value) {
        Object real = value instanceof BoxPolicy ? ((BoxPolicy) value).a : value instanceof PersistentState
                ? ((PersistentState) value).a : value instanceof Modifier ? ((Modifier) value).a : value;
        Composer c = composer.real;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, setter.a);
        }
    }
}
