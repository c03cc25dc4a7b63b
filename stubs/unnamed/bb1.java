package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for kotlin's lazy(mode, initializer) and play-services' Tasks.forResult under a short name. */
public final class bb1 {
    private bb1() {
    }

    public static ol1 D(LazyThreadSafetyMode mode, Function0 initializer) {
        return new ol1(LazyKt.lazy(mode, initializer));
    }

    public static Task v(Object result) {
        return Tasks.forResult(result);
    }
}
