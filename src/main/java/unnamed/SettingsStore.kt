package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/** The app's settings: string preferences, JSON values among them, kept in the app's shared preferences. */
class SettingsStore(private val context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    suspend fun load(): Map<PreferenceKey, String> = withContext(Dispatchers.IO) {
        preferences.all.entries.associate { PreferenceKey(it.key) to it.value.toString() }
    }

    /** [load] as compiled code calls it, with its continuation. */
    fun read(completion: Continuation<Any?>): Any? = ::load.startCoroutineUninterceptedOrReturn(completion)

    suspend fun setString(key: PreferenceKey, value: String?) = withContext(Dispatchers.IO) {
        preferences.edit().putString(key.name, value).commit()
    }

    suspend fun <T> save(key: PreferenceKey, serializer: KSerializer<T>, value: T) =
        setString(key, JsonSupport.json.encodeToString(serializer, value))

    suspend fun <T> putJson(key: PreferenceKey, store: JsonStore<T>, value: List<T>) = save(key, store.serializer, value)

    /**
     * The device's location: the last known one of its network or GPS provider, else one fresh fix of the first
     * enabled of them (waited for at most [FIX_TIMEOUT_MS]); null without permission or fix.
     */
    @SuppressLint("MissingPermission")
    suspend fun currentLocation(): Location? {
        val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(LocationManager::class.java)
        if (!granted || manager == null) return null
        val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        val last = withContext(Dispatchers.IO) {
            providers.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
        }
        val provider = providers.firstOrNull { manager.isProviderEnabled(it) }
        return last ?: provider?.let { singleFix(manager, it) }
    }

    /** One location update of the provider through the single-update listener, which also ends the wait at its timeout. */
    @SuppressLint("MissingPermission")
    private suspend fun singleFix(manager: LocationManager, provider: String): Location? =
        suspendCancellableCoroutine { continuation ->
            val listener = SingleLocationListener(manager, Runnable::run) { location -> continuation.resume(location) }
            val timeout = TimeoutRunnable(listener)
            listener.timeoutRunnable = timeout
            listener.mainHandler.postDelayed(timeout, FIX_TIMEOUT_MS)
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            // A cancelled wait ends the listener as its timeout does; the continuation ignores the late null.
            continuation.invokeOnCancellation { timeout.run() }
        }

    companion object {
        /** How long a fresh fix is waited for, as LocationManagerCompat.getCurrentLocation does. */
        const val FIX_TIMEOUT_MS = 30_000L
    }
}

/** What [SettingsStore.load] gives: every stored setting. */
typealias PreferenceSnapshot = Map<PreferenceKey, String>

/** The codec of a list of values stored as one JSON preference. */
class JsonStore<T>(element: KSerializer<T>) {
    val serializer: KSerializer<List<T>> = ElementListSerializer(element)
}
