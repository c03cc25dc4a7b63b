package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of the meteogram scene's path segment, as SerializerFactory's lists take it. */
public final class SegmentSerializer {
    public static final KSerializer INSTANCE = PathSegment.Companion.serializer();

    private SegmentSerializer() {
    }
}
