package unnamed

import de.telbevia.weatherpush.WeatherPushApplication
import kotlinx.coroutines.CoroutineScope

/** Stores one setting of the view model. */
class PreferenceTask(
    private val model: WeatherViewModel,
    private val key: PreferenceKey,
    private val value: String,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataSource.setString(key, value)
    }
}

/** Refreshes the weather of the place shown; kind 2 is the only one the code makes. */
class RefreshTask(private val model: WeatherViewModel, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    // The nowcast is fetched in the view model's scope, whose failures stay with the fetch: the refresh's own
    // error handling then sees them.
    override suspend fun invoke(scope: CoroutineScope) = model.refreshWeather(model.scope)
}

/** Stores the saved places: after one was removed (kind 0) or when they are synced (kind 4). */
class ForecastTask(private val model: WeatherViewModel, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataSource.save(PreferenceKeys.SAVED_PLACES, model.placesSerializer, model.getForecasts())
    }
}

/** Stores the place that was selected to be shown. */
class SelectPlaceTask(
    private val model: WeatherViewModel,
    private val place: Place,
    @Suppress("unused") private val current: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataSource.save(PreferenceKeys.PLACE, Place.serializer(), place)
    }
}

/** Application-wide work after a setting changed; kind 10 follows a change of units: the alerts are refreshed. */
class ApplicationTask(private val application: WeatherPushApplication, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.refreshAlerts()
    }
}
