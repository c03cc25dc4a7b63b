package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/** Stands in for compose-runtime-saveable's rememberSaveable under a short name. */
public final class ca1 {
    // The code keeps its states as holders, which the saveable registry can't take: their values are saved instead.
    private static final Saver<Object, Object> STATES = SaverKt.Saver(
            (scope, value) -> value instanceof u32 ? ((u32) value).getValue() : value, sb1::L);

    private ca1() {
    }

    /** fastCbrt. */
    public static float n(float x) {
        return (float) Math.cbrt(x);
    }

    public static Object F(Object[] inputs, Function0 init, zz0 composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, STATES, null, init::invoke, composer.real, changed, 4);
    }
}
