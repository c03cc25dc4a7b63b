package unnamed;

import kotlinx.serialization.KSerializer;

/** PlaceRules' companion: hands out its serializer, and a place's key in the rule editor. */
public final class PlaceRulesCompanion {
    public KSerializer serializer() {
        return PlaceRulesSerializer.INSTANCE;
    }

    /** The key that the rule editor's place choices give a place: the place as JSON. */
    public static String toPayload(LocationSettings place) {
        return JsonSupport.json.encodeToString(Place.Companion.serializer(), (Place) place);
    }
}
