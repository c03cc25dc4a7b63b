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
    @JvmField val pendingFcmToken = PreferenceKey("pending_fcm_token")
    @JvmField val SAVED_PLACES = PreferenceKey("saved_places")
    @JvmField val PLACE = PreferenceKey("place")
    @JvmField val OPTION_FLAG = PreferenceKey("showing_current")
    @JvmField val SECONDARY_UNIT = PreferenceKey("units_preset")
    @JvmField val THRESHOLD = PreferenceKey("view_days")
    @JvmField val THEME_MODE = PreferenceKey("theme_mode")
    @JvmField val Enabled = PreferenceKey("alerts_enabled")

    // The initial settings load's names for keys above.
    @JvmField val SELECTED_PLACE = CURRENT_LOCATION
    @JvmField val PRIMARY_UNIT = UNITS
    @JvmField val DISPLAY_MODE = CHART_TYPE

    // The alert settings load's names for keys above.
    @JvmField val Token = PUSH_TOKEN
    @JvmField val Alerts = ALERTS

    // The deep-link load's name: a link's zoom is the number of days shown.
    @JvmField val Zoom = THRESHOLD
}
