package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/** Stands in for kotlin.Result's helpers as compiled code calls them, and Compose's mutableStateOf. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Operations' setObject: an op's object argument (SeekableWriter's values or re-inserted group). */
    public static void writeValues(OpWriter ops, int index, Object value) {
        ops.objects.add(value);
    }

    /** Throws the failure's exception when a coroutine was resumed with one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx-serialization's throwMissingFieldException, under MeteogramSceneRequest's name. */
    public static void reportMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        sb1.a0(seen, required, descriptor);
    }

    /** lifecycle-viewmodel's NewInstanceFactory: a new instance through the no-argument constructor. */
    public static ScreenModel newInstance(Class cls) {
        try {
            return (ScreenModel) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    /** mutableStateOf under ActionTask's name. */
    public static MutableStateHolder create(Object value) {
        return stateOf(value);
    }

    /** Kotlin's until, under LongArrayList's name. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(RangesKt.until(start, end));
    }

    /** mutableStateOf. */
    public static MutableStateHolder stateOf(Object value) {
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
