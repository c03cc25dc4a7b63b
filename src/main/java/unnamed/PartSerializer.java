package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of the meteogram scene's rect, as SerializerFactory's lists take it. */
public final class PartSerializer {
    public static final KSerializer INSTANCE = SceneRect.Companion.serializer();

    private PartSerializer() {
    }
}
