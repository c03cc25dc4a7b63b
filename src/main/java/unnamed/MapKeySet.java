/*
 * Set of the keys of a tg2 map. Its size comes from the map's g field, contains delegates to
 * containsKey, and iteration runs a q01 starting from keyBase. EMPTY pairs tg2.h with y21.v as
 * both bases.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends f1 implements Set, Collection, ch1 {

    public final tg2 map;
    public final Object keyBase;
    public final Object valueBase;

    public static final MapKeySet EMPTY = new MapKeySet(y21.v, y21.v, tg2.h);

    public MapKeySet(Object key, Object value, tg2 map) {
        keyBase = key;
        valueBase = value;
        this.map = map;
    }

    @Override
    public final int a() {
        return map.g;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return new q01(keyBase, map);
    }
}
