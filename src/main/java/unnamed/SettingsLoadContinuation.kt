/*
 * Loads stored push-alert preferences into PushAlertManager state, stores the enabled flag, and
 * refreshes permission state.
 */
package unnamed

suspend fun PushAlertManager.loadSettings() {
    val values = preferences.fetch()
    token = values[PreferenceKeys.Token]
    val alerts = values[PreferenceKeys.Alerts]
        ?.let { payload -> runCatching { JsonHolder.decode(jsonStore, payload) }.getOrNull() }
    if (alerts != null && !alertsLoaded) {
        alertsState.value = alerts
    }
    // Any stored value other than "1", or no value, leaves alerts disabled.
    enabledState.value = values[PreferenceKeys.Enabled] == "1"
    readyState.value = true
}

suspend fun PushAlertManager.loadEnabledFlag() {
    preferences.set(PreferenceKeys.Enabled, "1")
}

suspend fun PushAlertManager.loadFlagViaViewModel() {
    refreshPermissionState()
}
