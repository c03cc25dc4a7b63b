package unnamed;

import kotlinx.serialization.KSerializer;

/** MeteogramSceneRequest's companion: hands out its serializer. */
public final class MeteogramSceneRequestCompanion {
    public KSerializer serializer() {
        return MeteogramSceneRequestSerializer.INSTANCE;
    }
}
