package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stands in for kotlinx-serialization's throwMissingFieldException and compose-runtime's state functions under a short
 * name, and is the base of a state whose Idle case is IdleState.
 */
public abstract class sb1 {
    protected sb1() {
    }

    public static void a0(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** compose-runtime's rememberUpdatedState, as the MutableState that it remembers. */
    @SuppressWarnings("unchecked")
    public static u32 R(Object value, zz0 composer) {
        return new u32((MutableState<Object>) SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
    }

    /** compose-runtime's mutableStateOf, structurally compared. */
    public static u32 L(Object value) {
        return new u32(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
