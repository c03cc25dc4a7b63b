package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

/** Stands in for compose-runtime's Updater under a short name. */
public final class ae1 {
    private ae1() {
    }

    /** Updater.set: applies the value to the node when inserting or when it differs from the last one. */
    public static void s(m20 setter, zz0 composer, Object value) {
        Object real = value instanceof nx1 ? ((nx1) value).a : value instanceof sg2 ? ((sg2) value).a
                : value instanceof p02 ? ((p02) value).a : value;
        Composer c = composer.real;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, setter.a);
        }
    }

    /** The Updater's constructor, which only hands the composer back. */
    public static void r(zz0 composer) {
    }
}
