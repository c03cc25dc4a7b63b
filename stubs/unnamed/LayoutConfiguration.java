package unnamed;

import java.util.Map;
import java.util.Set;

/** Stands in for Glance's LayoutConfiguration (CoroutineBlock kind 3, which nothing in the build creates): the layouts by index and the ones used. */
public final class LayoutConfiguration {
    public final Map layoutIndexes;
    public final Set usedLayoutIds;

    public LayoutConfiguration(Map layoutIndexes, Set usedLayoutIds) {
        this.layoutIndexes = layoutIndexes;
        this.usedLayoutIds = usedLayoutIds;
    }
}
