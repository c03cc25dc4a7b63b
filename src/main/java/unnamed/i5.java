package unnamed;

/** The alerts screen's button label (kind 15). */
public final class i5 implements gz0 {
    public i5(d71 localizer, byte kind) {
    }

    @Override
    public Object e(Object rowScope, Object composer, Object changed) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
        return ry3.a;
    }
}
