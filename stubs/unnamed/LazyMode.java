package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stands in for kotlin.LazyThreadSafetyMode under the name PlaceRules and DisplayMode use (on1). */
public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
