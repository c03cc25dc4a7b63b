package unnamed

/** A tab of the main screen, as a deep link's host picks it. */
enum class Destination { Weather, Alerts, Radar }
