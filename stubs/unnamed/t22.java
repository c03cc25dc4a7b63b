package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Stands in for androidx.collection's MutableIntObjectMap under a short name. */
public final class t22 {
    private final MutableIntObjectMap<Object> real = new MutableIntObjectMap<>();

    public Object b(int key) {
        return real.get(key);
    }

    public void h(int key, Object value) {
        real.set(key, value);
    }
}
