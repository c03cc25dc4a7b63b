package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Steps that R8 outlined into one class: firebase-encoders' FieldDescriptor.Builder (withProperty's map, build's copy),
 * the point sheet's key-hash setting and string concatenation.
 */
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

    public static void setKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        ae1.set(setter, composer, keyHash);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The node's compound key hash, set when it changed. */
    public static void updateKeyHash(int keyHash, UiComposer composer, int again, NodeSetter setter) {
        HashUpdaters.updateHash(keyHash, composer, setter, composer);
    }

    /** Invokes a node's content, then ends the node. */
    public static void invokeContent(int changed, ContentLambda content, UiComposer composer, boolean node) {
        content.invoke(composer, 0);
        composer.endBlock(node);
    }
}
