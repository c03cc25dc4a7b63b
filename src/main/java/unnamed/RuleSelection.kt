package unnamed

/** The place a rule selection is for; NewPlaceData is one kind. */
interface PlaceEvent

/** The group of rules that a rule selection applies. */
interface RuleChipGroup {
    fun rules(): List<Rule>
}

/**
 * Applies a rule selection once the current location is loaded: the rules chosen go into the place's new rule set
 * (PushAlertManager.createAlert; for an event that follows the location, at the location) and are saved through
 * composeLambda (the editor's save); once saved, the alert list shows and onDone is called.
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
    val base = when (placeEvent) {
        is NewPlaceData -> pushAlertManager.createAlert(
            if (placeEvent.followsLocation) location else placeEvent.place ?: location, placeEvent.followsLocation)
        is CurrentPlaceEvent -> placeEvent.placeRules
        else -> return
    }
    loading.value = true
    composeLambda(rules.rules().fold(base) { placeRules, rule -> placeRules.withRule(rule) }, { done: Any? ->
        loading.value = false
        if (done == true) {
            selectedItem.value = null
            selectedPoint.value = null
            selectedTab.value = Destination.Alerts
            onDone()
        }
        Unit
    })
}
