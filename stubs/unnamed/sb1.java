package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stands in for kotlinx-serialization's throwMissingFieldException under a short name. */
public final class sb1 {
    private sb1() {
    }

    public static void a0(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** compose-runtime's mutableStateOf, structurally compared. */
    public static u32 L(Object value) {
        return new u32(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
