package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The mode chip's semantics: its content description for the selected option (kind 7). */
public final class o63 implements bz0 {
    private final bz0 contentDescription;
    private final bz0 label;
    private final Object selected;

    public o63(bz0 contentDescription, bz0 label, Object selected, byte kind) {
        this.contentDescription = contentDescription;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object i(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                (String) contentDescription.i(selected));
        return ry3.a;
    }
}
