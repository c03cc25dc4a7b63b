package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stands in for library helpers under one made-up name: Compose's mutableStateOf and kotlinx-serialization's missing-field error. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** PointerId's equals on its value. */
    public static boolean idEquals(long id, long other) {
        return id == other;
    }

    /** PointerId's toString. */
    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** kotlin's coerceIn. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** kotlin's createCoroutineUnintercepted. */
    public static TaskContinuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, Function2 block) {
        return CoroutineStarts.createCoroutine(receiver, completion, block);
    }

    /** kotlin's intercepted. */
    public static kotlin.coroutines.Continuation intercepted(TaskContinuation continuation) {
        return CoroutineStarts.intercepted(continuation);
    }

    /** kotlinx-serialization's throwMissingFieldException. */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        sb1.a0(seen, required, descriptor);
    }
}
