package unnamed;

import java.util.List;

/** OptionChooser's segmented buttons (kind 7). */
public final class dm1 implements gz0 {
    public dm1(List options, Object selected, bz0 onSelect, bz0 label, byte kind) {
    }

    @Override
    public Object e(Object rowScope, Object composer, Object changed) {
        throw new UnsupportedOperationException("OptionChooser's segmented buttons are not in the build yet");
    }
}
