package unnamed;

/** What the rule editor opens with for a new rule: the place, whether it follows the location, the rule's kind. */
public final class RuleEditorArgs {
    public final Place place;
    public final boolean followsLocation;
    public final WeatherKind kind;

    public RuleEditorArgs(Place place, boolean followsLocation, WeatherKind kind) {
        this.place = place;
        this.followsLocation = followsLocation;
        this.kind = kind;
    }
}
