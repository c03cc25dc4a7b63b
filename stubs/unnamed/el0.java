package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.function.Function;
import kotlin.jvm.functions.Function0;

/** Stands in for compose-runtime's CompositionLocal under a short name: holds the real one. */
public final class el0 extends LocalKey {
    public final CompositionLocal a;
    // Library locals hand out real objects; the code reads them through its holder types.
    private final Function<Object, Object> holder;

    public el0(CompositionLocal local) {
        this(local, Function.identity());
    }

    /** compositionLocalOf (kind 0) or staticCompositionLocalOf (kind 1) whose default the factory makes. */
    public el0(Function0 defaultFactory, byte kind) {
        this(kind == 1 ? CompositionLocalKt.staticCompositionLocalOf(defaultFactory)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    public el0(CompositionLocal local, Function<Object, Object> holder) {
        this.a = local;
        this.holder = holder;
    }

    /** provides(value): a colour is handed to the real local as the real Color. */
    public androidx.compose.runtime.ProvidedValue a(Object value) {
        Object real = value instanceof Color ? ContentPiecesKt.realColor(((Color) value).value) : value;
        return ((androidx.compose.runtime.ProvidableCompositionLocal) a).provides(real);
    }

    Object wrap(Object value) {
        return holder.apply(value);
    }
}
