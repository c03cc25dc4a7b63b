package unnamed;

import kotlinx.serialization.KSerializer;

/** PlaceRules' companion: hands out its serializer. */
public final class PlaceRulesCompanion {
    public KSerializer serializer() {
        return PlaceRulesSerializer.INSTANCE;
    }
}
