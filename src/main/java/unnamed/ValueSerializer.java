package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Serializer of the value elements of SerializerFactory's lists; no caller names their model, so they stay JSON. */
public final class ValueSerializer {
    public static final KSerializer INSTANCE = JsonElement.Companion.serializer();

    private ValueSerializer() {
    }
}
