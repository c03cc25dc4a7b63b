package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The map steps of firebase-encoders' FieldDescriptor.Builder that R8 outlined: withProperty's map, build's copy. */
public final class Outlined {
    private Outlined() {
    }

    public static HashMap<Class<?>, Object> singletonMap(Class<?> key, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map<Class<?>, Object> unmodifiable(Map<Class<?>, Object> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
