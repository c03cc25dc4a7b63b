/*
 * Behaviour is fixed by the kind given at construction: kind 3 translates a label key with no
 * arguments, and any other kind sets a semantics receiver's content description to the
 * location-detection text.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/** A localizer's text of a label key (kind 3), or the location button's description (kind 14). */
public final class LocalizerLambda implements Function1 {
    private final Translator localizer;
    private final byte kind;

    public LocalizerLambda(Translator localizer, byte kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A value of the wrong type for the kind fails its cast.
        if (kind == 3) {
            return localizer.translate((String) value, Collections.emptyList());
        }
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value, localizer.text("a11y.detect_location"));
        return kotlin.Unit.INSTANCE;
    }
}
