package unnamed;

import java.util.List;

/** OptionChooser's segmented buttons (kind 7): one button an option, the selected one marked, each labelled. */
public final class dm1 implements gz0 {
    private final List options;
    private final Object selected;
    private final bz0 onSelect;
    private final bz0 label;

    public dm1(List options, Object selected, bz0 onSelect, bz0 label, byte kind) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.label = label;
    }

    @Override
    public Object e(Object rowScope, Object composer, Object changed) {
        int count = options.size();
        for (int i = 0; i < count; i++) {
            Object option = options.get(i);
            u91.segment(rowScope, option.equals(selected), () -> onSelect.i(option), i, count, (String) label.i(option),
                    (zz0) composer);
        }
        return ry3.a;
    }
}
