package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics of a day card's row (kind 7) or one of its periods (kind 8): the labels that describe it. */
public final class DescriptionLambda implements Function1 {
    private final String description;

    public DescriptionLambda(String description, byte kind) {
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
