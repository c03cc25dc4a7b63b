package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What PushService runs for a new push token: subscribes it with the backend and moves the alert registrations to it. */
class FcmTokenSuspendLambda(
    private val alerts: PushAlertManager,
    private val token: String,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val language = alerts.application.resources.configuration.locales[0].language
            alerts.api.subscribePush(token, language, alerts.userSettings)
            alerts.fcmToken = token
            alerts.preferences.setString(
                key = PreferenceKeys.PUSH_TOKEN,
                value = token,
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("WeatherPushAlerts", "Subscribing the new token failed", e)
            alerts.errorState.value = ErrorType.Network
            // Kept for the next start, which hands it to the backend (syncAlerts).
            alerts.pendingToken = token
            alerts.preferences.setString(PreferenceKeys.pendingFcmToken, token)
            return
        }
        // With the new token cached, saving each place's rules registers them under it.
        for (rules in alerts.getAlerts()) {
            alerts.saveAlerts(rules)
        }
    }
}
