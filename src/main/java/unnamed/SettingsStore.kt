package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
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

    /** The device's last known location from its network or GPS provider, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    suspend fun currentLocation(): Location? = withContext(Dispatchers.IO) {
        val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(LocationManager::class.java)
        if (!granted || manager == null) null
        else listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }
}

/** What [SettingsStore.load] gives: every stored setting. */
typealias PreferenceSnapshot = Map<PreferenceKey, String>

/** The view model's name for [SettingsStore]. */
typealias AppDataSource = SettingsStore

/** The alert manager's name for [SettingsStore]. */
typealias ApiClient = SettingsStore

/** The codec of a list of values stored as one JSON preference. */
class JsonStore<T>(element: KSerializer<T>) {
    val serializer: KSerializer<List<T>> = ElementListSerializer(element)
}
