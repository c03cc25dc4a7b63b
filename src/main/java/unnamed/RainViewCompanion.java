package unnamed;

import kotlinx.serialization.KSerializer;

/** RainView's companion: hands out its serializer. */
public final class RainViewCompanion {
    public KSerializer serializer() {
        return RainViewSerializer.INSTANCE;
    }
}
