package unnamed;

import kotlinx.serialization.KSerializer;

/** RainViewRequest's companion: hands out its serializer. */
public final class RainViewRequestCompanion {
    public KSerializer serializer() {
        return RainViewRequestSerializer.INSTANCE;
    }
}
