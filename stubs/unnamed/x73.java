package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-ui's Modifier.semantics under a short name. */
public final class x73 {
    private x73() {
    }

    public static p02 a(p02 modifier, boolean mergeDescendants, Function1 properties) {
        return new p02(SemanticsModifierKt.semantics(modifier.a, mergeDescendants, receiver -> {
            properties.invoke(receiver);
            return Unit.INSTANCE;
        }));
    }
}
