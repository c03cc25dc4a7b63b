package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Serializer of the segment elements of SerializerFactory's lists; no caller names their model, so they stay JSON. */
public final class SegmentSerializer {
    public static final KSerializer INSTANCE = JsonElement.Companion.serializer();

    private SegmentSerializer() {
    }
}
