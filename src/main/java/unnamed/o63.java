/*
 * One Function1 with two uses, chosen by the constructor. The four-argument form sets a semantics
 * receiver's content description to contentDescription applied to the selected value. The
 * three-argument form passes each AnnotatedString.Range to MultiStepInternals.replaceStyle with
 * the stored found, range and style.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged Function1: the mode chip's semantics, its content description for the selected option (kind 7), and
 * foundation's TextAnnotatorScope.replaceStyle transform of a text's annotations (the constructor without a kind).
 */
public final class o63 implements Function1 {
    private final Function1 contentDescription;
    private final Function1 label;
    private final Object selected;
    private final wu2 found;
    private final ug range;
    private final qg3 style;

    public o63(Function1 contentDescription, Function1 label, Object selected, byte kind) {
        this.contentDescription = contentDescription;
        this.label = label;
        this.selected = selected;
        this.found = null;
        this.range = null;
        this.style = null;
    }

    public o63(wu2 found, ug range, qg3 style) {
        this.contentDescription = null;
        this.label = null;
        this.selected = null;
        this.found = found;
        this.range = range;
        this.style = style;
    }

    @Override
    public Object invoke(Object receiver) {
        // Only the three-argument constructor sets range, so a non-null range picks the style
        // path; the semantics fields then stay null.
        if (range != null) {
            return MultiStepInternals.replaceStyle(found, range, style, (AnnotatedString.Range<?>) receiver);
        }
        // The casts require a SemanticsPropertyReceiver and a String result; anything else throws
        // ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                (String) contentDescription.invoke(selected));
        return Unit.INSTANCE;
    }
}
