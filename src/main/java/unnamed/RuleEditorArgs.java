package unnamed;

/** What the rule editor opens with for a new rule (ModeTask's name for {@link NewPlaceData}). */
public final class RuleEditorArgs extends NewPlaceData {
    public RuleEditorArgs(Place place, boolean followsLocation, WeatherKind kind) {
        super(place, followsLocation, kind);
    }
}
