package unnamed

import de.telbevia.weatherpush.WeatherPushApplication
import kotlin.coroutines.Continuation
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
    override suspend fun invoke(scope: CoroutineScope): Forecast? = model.loadCachedPlace(model.getCurrentWeather())
}

/** A step of the application's start (RefreshSuspendLambda kind 10, which nothing in the build creates). */
interface StartupTask

/** The first step of the application's start. */
class InitialStartupTask : StartupTask

/** A step of the application's start, by kind. */
class StartupStep(@Suppress("unused") private val kind: Int) : StartupTask

/** An action at the application's start, by kind. */
class StartupAction(@Suppress("unused") private val kind: Int) : StartupTask

/** Runs the application's start steps. */
object AppStartup {
    // What the steps do is not in the first commit; the start that calls this swallows the failure.
    fun runStep(step: StartupTask, application: WeatherPushApplication, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("startup step ${step::class.simpleName} of ${application.packageName}")
}
