package unnamed;

import kotlin.Unit;

/** Stands in for kotlin's Unit under a short name. */
public final class ry3 {
    public static final Unit a = Unit.INSTANCE;

    private ry3() {
    }
}
