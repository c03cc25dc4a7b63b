package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** Serializer of the entry elements of SerializerFactory's lists; no caller names their model, so they stay JSON. */
public final class EntrySerializer {
    public static final KSerializer INSTANCE = JsonElement.Companion.serializer();

    private EntrySerializer() {
    }
}
