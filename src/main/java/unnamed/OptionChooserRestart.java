/*
 * Keeps a chooser's arguments and change flags so the composable can be invoked again with the
 * same values; kind 0 picks OptionChooser and any other kind picks ModeSwitcher.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts OptionChooser (kind 0) or ModeSwitcher (kind 1) with the same arguments. */
public final class OptionChooserRestart implements Function2 {
    private final List options;
    private final Object selected;
    private final Function1 label;
    private final Function1 fourth;
    /**
     * fifth must be a p02 for kind 0 and a Function1 otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    private final Object fifth;
    private final int changed;
    private final byte kind;

    public OptionChooserRestart(List options, Object selected, Function1 label, Function1 fourth, Object fifth, int changed, byte kind) {
        this.options = options;
        this.selected = selected;
        this.label = label;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 0) {
            // Both calls pass the stored flags with bit 0 set through cc1.J.
            WeatherScreensKt.OptionChooser(options, selected, label, fourth, (p02) fifth, (zz0) composer, cc1.J(changed | 1));
        } else {
            WeatherScreensKt.ModeSwitcher(options, selected, label, fourth, (Function1) fifth, (zz0) composer, cc1.J(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
