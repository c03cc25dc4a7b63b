/*
 * Keeps the push-alert rules for saved places, and flags for permission, loading, errors and
 * refresh, as Compose state, and keeps them in step with the backend and stored settings. A save
 * runs under the mutex in this order: permission is read again, an FCM token is fetched when
 * needed, the rules go to the repository, and only then is the merged list stored as JSON and the
 * application told to refresh its alerts. The location-following alert moves with the device, and
 * a token fetch starts as soon as the manager is built.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import de.telbevia.weatherpush.WeatherPushApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlin.math.abs

class PushAlertManager (
    val application: WeatherPushApplication,
    val api: WeatherRepository,
    val preferences: SettingsStore,
    scope: CoroutineScope,
) : RequestController(scope) {
    var active: Boolean = false
    var fcmToken: String? = null
    // A new token that the backend has yet to take (syncAlerts).
    var pendingToken: String? = null
    val alertsState = mutableStateOf<List<PlaceRules>>(emptyList())
    val permissionState = mutableStateOf<PermissionState>(PermissionState.Undetermined)
    val loadingState = mutableStateOf<Boolean>(false)
    val errorState = mutableStateOf<ErrorType?>(null)
    val refreshingState = mutableStateOf<Boolean>(false)
    val enabledState = mutableStateOf<Boolean>(false)
    var userSettings: Units = DefaultUserSettings
    /**
     * Serializes saveAlerts, so two saves cannot both read getAlerts and then overwrite each
     * other's merged list.
     */
    val mutex = Mutex()
    val jsonStore = JsonStore(PlaceRules.serializer())

    fun isLoading(): Boolean {
        return loadingState.value
    }

    fun isRefreshing(): Boolean {
        return refreshingState.value
    }

    fun openNotificationSettings() {
        val application = application as android.content.Context
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    suspend fun refreshPermissionState() {
        // "1" once the notification permission has been asked for
        val enabled = preferences.load().get(PreferenceKeys.PERMISSION_REQUESTED) == "1"
        // The result is Denied if the prompt was already answered or the device is below API 33,
        // which has no runtime notification prompt. It is Undetermined only while a prompt is
        // still possible.
        val permissionState = if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            PermissionState.Granted
        } else if (enabled || Build.VERSION.SDK_INT < 33) {
            PermissionState.Denied
        } else {
            PermissionState.Undetermined
        }
        this.permissionState.value = permissionState
    }

    fun findAlertFor(place: LocationSettings): PlaceRules? {
        return alertsState.value.firstOrNull { it.isSamePlace(place) }
    }

    fun updateAlert(rules: PlaceRules, onDone: (Boolean) -> Unit) {
        // Runs without waiting on the controller scope, and onDone receives the result of
        // saveAlerts after the lock is released.
        scope.launch { onDone(saveAlerts(rules)) }
    }

    /**
     * Returns false when an active rule lacks permission, when no token can be had, or when
     * anything throws, and returns true only after the list is stored. The finally block clears
     * the loading flag on every exit, early returns included.
     */
    suspend fun saveAlerts(rules: PlaceRules): Boolean = mutex.withLock {
        setLoading(true)
        errorState.value = null
        try {
            // Read again so that a change made in system settings since the last check counts.
            refreshPermissionState()
            if (rules.hasActiveRule() && getPermissionState() != PermissionState.Granted) {
                return false
            }
            // The server only needs the rules when push is wanted or a token was registered before
            if (rules.hasActiveRule() || fcmToken != null) {
                // On failure, fetchFcmToken has already set the Push error, so this returns
                // without marking it as a Network error.
                val token = fetchFcmToken() ?: return false
                api.registerAlerts(rules.toPayload(token), userSettings)
            }
            // This line is reached only after registration succeeded, so a failed request leaves
            // the stored list as it was.
            persistAlerts(AlertLists.withAlert(getAlerts(), rules))
            true
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled save is not shown as a network error.
            if (e is CancellationException) throw e
            Log.w("WeatherPushAlerts", "Saving alerts failed", e)
            errorState.value = ErrorType.Network
            false
        } finally {
            setLoading(false)
        }
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    suspend fun persistAlerts(list: List<PlaceRules>) {
        alertsState.value = list
        preferences.putJson(PreferenceKeys.ALERTS, jsonStore, list)

        val application = AppContext.requireApp(this.application)

        // Launched on the application's scope and not awaited, so the refresh outlives this call
        // and its failures never reach saveAlerts.
        application.scope.launch {
            application.refreshAlerts()
        }
    }

    fun createAlert(place: LocationSettings, enabled: Boolean): PlaceRules {
        // Enabling starts from the location-following alert, otherwise from this place's alert.
        // With neither, a new PlaceRules for the place is built, and the result always gets a
        // RainSoon rule through withRule.
        val base = if (enabled) findActiveAlert()
        else findAlertFor(place)
        
        return PlaceRules.`copy$default`(base ?: PlaceRules(place, enabled, 0), place, null, 4)
            .withRule(Rule(WeatherKind.RainSoon, null, false, null, null, 30))
    }

    suspend fun fetchFcmToken(): String? {
        // A cached token skips both Firebase and the subscribe call.
        fcmToken?.let { return it }

        val token = try {
            withTimeout(20_000L) {
                FirebaseMessaging.getInstance().token.await()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("WeatherPushAlerts", "No FCM token", e)
            errorState.value = ErrorType.Push
            return null
        }

        val language = application.resources.configuration.locales[0].language
        val units = userSettings

        // Subscribing comes before caching. If subscribePush throws, fcmToken stays null and the
        // next call fetches and subscribes again.
        api.subscribePush(token, language, units)
        fcmToken = token
        preferences.setString(
            key = PreferenceKeys.PUSH_TOKEN,
            value = token,
        )

        return token
    }

    fun updateLocation(place: LocationSettings) {
        val alert = findActiveAlert() ?: return

        // A move of more than 0.01 degrees in either coordinate triggers a save. For example,
        // 52.500 to 52.512 differs by 0.012 and saves, while 52.500 to 52.505 differs by 0.005 and
        // is ignored.
        if (abs(alert.place.latitude - place.latitude) > 0.01 || abs(alert.place.longitude - place.longitude) > 0.01) {
            updateAlert(
                rules = PlaceRules.`copy$default`(alert, place, null, 4),
                onDone = {},
            )
        }
    }

    /** The rules for this place, if any. */
    fun k(place: LocationSettings): PlaceRules? = findAlertFor(place)

    fun query(place: LocationSettings, offline: Boolean): PlaceRules = createAlert(place, offline)

    /** Once the notification permission was answered: it counts as asked, and is read again. */
    override suspend fun answered() {
        preferences.setString(PreferenceKeys.PERMISSION_REQUESTED, "1")
        refreshPermissionState()
    }

    /** The save kept while the permission was asked goes on. */
    override fun proceed(request: PlaceRules, callback: Function1<Any?, Any?>) = updateAlert(request) { callback(it) }

    /** The rules that follow the current location, if any. */
    fun d(): PlaceRules? = findActiveAlert()

    // The deep-link load's and the settings load's names: active is set once the alerts are loaded, and
    // refreshingState, which gates the location refresh on resume, once they are ready.
    var alertsLoaded: Boolean
        get() = active
        set(value) {
            active = value
        }
    val readyState get() = refreshingState

    fun currentSubscription(): PlaceRules? = findActiveAlert()

    fun setLocation(place: LocationSettings) = updateLocation(place)

    fun findActiveAlert(): PlaceRules? {
        return alertsState.value.firstOrNull { it.followsLocation }
    }

    fun getPermissionState(): PermissionState {
        return permissionState.value
    }

    fun getAlerts(): List<PlaceRules> {
        return alertsState.value
    }

    fun hasNoAlerts(): Boolean {
        // Also true for an empty list, and when every place has an empty rule list.
        return alertsState.value.all { it.rules.isEmpty() }
    }

    init {
        // Fetches and subscribes a token as soon as the manager exists, so a failure sets the Push
        // error before any save.
        scope.launch { fetchFcmToken() }
    }
}
