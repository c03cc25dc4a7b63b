package unnamed

/** The place of the rules, under the deep-link load's name. */
val PlaceRules.location: Place get() = place as Place
