package unnamed;

import java.util.List;

/** The mode chip's menu items (kind 1). */
public final class fi2 implements gz0 {
    public fi2(List options, Object selected, bz0 onSelect, bz0 label, u32 expanded, byte kind) {
    }

    @Override
    public Object e(Object columnScope, Object composer, Object changed) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
        return ry3.a;
    }
}
