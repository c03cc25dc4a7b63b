/*
 * Lays out a row of segmented buttons: invoke walks the options and emits one u91.segment per
 * option, passing its index, the option count, a selected flag, a click action and a label text.
 * Kind 7 marks the option equal to the stored selection and hands the clicked option itself to
 * onSelect. Kind 1 treats the selection as a WindWindow, marks the option equal to its hours, and
 * hands on a copy with only the hours changed. Other kinds lay out nothing.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * OptionChooser's segmented buttons (kind 7): one button an option, the selected one marked, each labelled; the rule
 * editor's wind-window hours in a row (kind 1); and a list item's row (kind 5), which nothing lays out.
 */
public final class dm1 implements Function3 {
    private final List options;
    private final Object selected;
    private final Function1 onSelect;
    private final Function1 label;
    private final byte kind;

    public dm1(List options, Object selected, Function1 onSelect, Function1 label, byte kind) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
        this.kind = kind;
    }

    /**
     * For kind 1, each option is an hour count, and the label turns it into the translated
     * "rules.wind_window.hours" text with the count passed as a string.
     */
    public dm1(List options, WindWindow window, Function1 onChange, Translator strings, byte kind) {
        this(options, (Object) window, onChange,
                hours -> strings.translate("rules.wind_window.hours", CollectionsKt.listOf(new Object[]{String.valueOf(hours)})), kind);
    }

    public dm1(Translator strings, ListItem item, Function0 action, WeatherViewModel state, byte kind) {
        this(null, (Object) item, null, null, kind);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Kinds other than 7 and 1 return before options is read, so options may be null for them.
        if (kind != 7 && kind != 1) {
            return Unit.INSTANCE;
        }
        int count = options.size();
        for (int i = 0; i < count; i++) {
            Object option = options.get(i);
            if (kind == 1) {
                WindWindow window = (WindWindow) selected;
                // Example: with options 3, 6 and 12 and window.hours 6, only the middle segment is
                // marked, and clicking 12 sends the same window with hours 12.
                u91.segment(rowScope, option.equals(window.hours), () -> onSelect.invoke(new WindWindow(window.speed, window.speedMax,
                        window.directions, window.required, (Integer) option)), i, count, (String) label.invoke(option), (zz0) composer);
                continue;
            }
            u91.segment(rowScope, option.equals(selected), () -> onSelect.invoke(option), i, count, (String) label.invoke(option),
                    (zz0) composer);
        }
        return Unit.INSTANCE;
    }
}
