package unnamed

/** The name of one stored setting. */
data class PreferenceKey(val name: String)

/** The settings that the app stores. */
object PreferenceKeys {
    @JvmField val CURRENT_LOCATION = PreferenceKey("current_location")
    @JvmField val CHART_TYPE = PreferenceKey("chart_type")
    @JvmField val UNITS = PreferenceKey("units")
    @JvmField val PERMISSION_REQUESTED = PreferenceKey("notification_permission_requested")
    @JvmField val ALERTS = PreferenceKey("alerts")
    @JvmField val PUSH_TOKEN = PreferenceKey("push_token")
    @JvmField val SAVED_PLACES = PreferenceKey("saved_places")
    @JvmField val PLACE = PreferenceKey("place")
}
