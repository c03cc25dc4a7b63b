package unnamed

/** A place's rules ([PlaceRules]) under the deep-link load's and the alerts widget's name. */
interface AlertSubscription

/** Makes a place's rules, under the deep-link load's name. */
fun AlertSubscription(place: LocationSettings, followsLocation: Boolean, rules: List<Rule>) = PlaceRules(place, followsLocation, rules)

/** The place of the rules, under the deep-link load's name. */
val PlaceRules.location: Place get() = place as Place
