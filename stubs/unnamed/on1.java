package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stands in for kotlin.LazyThreadSafetyMode under a short name. */
public final class on1 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private on1() {
    }
}
