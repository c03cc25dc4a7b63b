/*
 * Shows the label function's text for the selected option as a composable body that takes a
 * composer and change flags; the kind byte is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/** The mode chip's label: the selected option's text (kind 0). */
public final class ModeChipLabel implements Function2 {
    private final Function1 label;
    private final Object selected;

    public ModeChipLabel(byte kind, Function1 label, Object selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        // If composer.R returns false for bit 0 and the low-two-bits test, composer.U runs instead
        // of drawing text.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            nq3.b((String) label.invoke(selected), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
