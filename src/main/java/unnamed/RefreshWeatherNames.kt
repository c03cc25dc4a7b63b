package unnamed

import de.telbevia.weatherpush.WeatherPushApplication
import java.util.Locale

/** The weather refresh's name for [WeatherRepository.fetchForecast]. */
suspend fun WeatherRepository.findPlace(lat: Double, lon: Double, altitude: Double?): Forecast =
    fetchForecast(lat, lon, altitude) as Forecast

/** The weather refresh's name for the application's scope. */
val WeatherPushApplication.applicationScope get() = scope

/** The weather refresh's name for [WeatherPushApplication.refreshAlerts]: the widgets draw themselves again. */
fun WeatherPushApplication.updateWidgets() = refreshAlerts()

// The alert sync (syncAlerts) names these after what it does with them.

val PushAlertManager._errorState get() = errorState

fun PushAlertManager.currentAlerts(): List<PlaceRules> = getAlerts()

/** Registers each place's rules with the backend, in the manager's units. */
suspend fun PushAlertManager.uploadAlerts(payloads: List<RuleProperties>) {
    payloads.forEach { api.registerAlerts(it, userSettings) }
}

/** Subscribes a push token with the backend, as the alert manager does for a token it fetched. */
suspend fun WeatherRepository.pushFcmToken(token: String) = subscribePush(token, Locale.getDefault().language, DefaultUserSettings)

suspend fun SettingsStore.set(key: PreferenceKey, value: String?) = setString(key, value)

// The alert settings load (loadSettings) names these after what it does with them.

suspend fun SettingsStore.fetch(): PreferenceSnapshot = load()

var PushAlertManager.token: String?
    get() = fcmToken
    set(value) {
        fcmToken = value
    }
