package unnamed

/** The place a rule selection is for; NewPlaceData is one kind. */
interface PlaceEvent

/** The group of rules that a rule selection applies. */
interface RuleChipGroup

/**
 * Applies a rule selection once the current location is loaded. Only its end is known from its one caller
 * (loadWeatherScreen, which nothing calls yet): with a location, onDone is called.
 */
fun applyRuleSelection(
    placeEvent: PlaceEvent,
    rules: RuleChipGroup,
    pushAlertManager: PushAlertManager,
    composeLambda: (Any?, Any?) -> Unit,
    loading: MutableValue<Boolean>,
    selectedItem: MutableValue<Any?>,
    selectedPoint: MutableValue<Any?>,
    selectedTab: MutableValue<Destination>,
    onDone: () -> Unit,
    location: LocationSettings
) {
    onDone()
}
