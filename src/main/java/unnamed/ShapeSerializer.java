package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of the meteogram scene's shape, as SerializerFactory's lists take it. */
public final class ShapeSerializer {
    public static final KSerializer INSTANCE = SceneShape.Companion.serializer();

    private ShapeSerializer() {
    }
}
