package unnamed;

import java.util.Map;

/** Values kept by key, in the map it is given. */
public final class KeyedStore {
    public final Map map;

    public KeyedStore(Map map) {
        this.map = map;
    }
}
