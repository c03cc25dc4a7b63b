package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stands in for kotlinx-serialization's throwMissingFieldException under a short name, and is the base of a state
 * whose Idle case is IdleState.
 */
public abstract class sb1 {
    protected sb1() {
    }

    public static void a0(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** compose-runtime's mutableStateOf, structurally compared. */
    public static u32 L(Object value) {
        return new u32(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
