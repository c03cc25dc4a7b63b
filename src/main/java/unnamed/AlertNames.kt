package unnamed

/** The deep-link load's name for the rule kind [WeatherKind]. */
typealias AlertKind = WeatherKind

/** The deep-link load's name for a place's rules, [PlaceRules]. */
typealias AlertSubscription = PlaceRules

/** The place of the rules, under the deep-link load's name. */
val PlaceRules.location: Place get() = place as Place
