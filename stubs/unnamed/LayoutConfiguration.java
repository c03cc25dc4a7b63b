package unnamed;

import java.util.Map;
import java.util.Set;

/** Stands in for Glance's LayoutConfiguration (CoroutineBlock kind 3, which nothing in the build creates): the layouts by index, the ones used and the next free index. */
public final class LayoutConfiguration {
    public final Map layoutIndexes;
    public final Set usedLayoutIds;
    public final int nextIndex;

    public LayoutConfiguration(Map layoutIndexes, Set usedLayoutIds, int nextIndex) {
        this.layoutIndexes = layoutIndexes;
        this.usedLayoutIds = usedLayoutIds;
        this.nextIndex = nextIndex;
    }
}
