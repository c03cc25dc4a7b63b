package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of the meteogram scene's layer, as SerializerFactory's lists take it. */
public final class LayerSerializer {
    public static final KSerializer INSTANCE = SceneLayer.Companion.serializer();

    private LayerSerializer() {
    }
}
