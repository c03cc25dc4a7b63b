package unnamed

import de.telbevia.weatherpush.WeatherPushApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Reads a JSON setting out of the stored settings. */
object PreferenceDecoding {
    /** The stored value, or null when the key is not stored. */
    fun <T> decode(prefs: PreferenceSnapshot, key: PreferenceKey, serializer: KSerializer<T>): T? {
        val stored = prefs[key] ?: return null
        return JsonSupport.json.decode(serializer, stored)
    }
}

/** The forecast kept on disk for the place that the view model shows; kind 3 is the only one the code makes. */
class LoadLambda(
    private val model: WeatherViewModel,
    // Callers pass a completion as for compiled suspend lambdas; a suspend function type gets
    // its continuation with each call instead.
    @Suppress("unused") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Forecast? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Forecast? =
        (CoroutineBlock(model, model.getCurrentWeather(), null, 10) as Any as suspend CoroutineScope.() -> Forecast?)(scope)
}

/** A step of the application's start (RefreshSuspendLambda kind 10): the push alerts' settings and the server's copy. */
interface StartupTask {
    suspend fun run(alerts: PushAlertManager)
}

/** The first step of the application's start: the stored token, alerts and enabled flag. */
class InitialStartupTask : StartupTask {
    override suspend fun run(alerts: PushAlertManager) = alerts.loadSettings()
}

/** A step of the application's start: kind 0 the notification permission, kind 1 the server's copy of the alerts. */
class StartupStep(private val kind: Int) : StartupTask {
    override suspend fun run(alerts: PushAlertManager) = if (kind == 0) alerts.loadFlagViaViewModel() else alerts.loadServerAlerts()
}

/** An action at the application's start: kind 0 hands a token the backend has yet to take to it, kind 1 sets the enabled flag. */
class StartupAction(private val kind: Int) : StartupTask {
    override suspend fun run(alerts: PushAlertManager) {
        if (kind == 0) {
            alerts.preferences.load()[PreferenceKeys.pendingFcmToken]?.let {
                alerts.pendingToken = it
                alerts.syncAlerts(it)
            }
        } else {
            alerts.loadEnabledFlag()
        }
    }
}

/**
 * The alerts that the backend holds for the stored token merged into the app's (SharedPolicy.mergeAndSort), unless a
 * link has already set the alerts.
 */
suspend fun PushAlertManager.loadServerAlerts() {
    val token = fcmToken ?: return
    val sources = api.fetchAlerts(token)
    if (alertsLoaded) return
    val merged = SharedPolicy.mergeAndSort(getAlerts(), sources)
    alertsState.value = merged
    preferences.putJson(PreferenceKeys.ALERTS, jsonStore, merged)
}

/** Runs the application's start steps. */
object AppStartup {
    fun runStep(step: StartupTask, application: WeatherPushApplication, completion: Continuation<Any?>): Any? =
        suspend { step.run(application.getAlerts()) }.startCoroutineUninterceptedOrReturn(completion)
}
