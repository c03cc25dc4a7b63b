/*
 * Keeps alerts and weather up to date and turns a block's value into a flow of its changes.
 * syncAlerts runs under the manager's mutex: it pushes the token, clears the stored pending token
 * and re-uploads every current alert tagged with that token. refreshWeather shows a cached place
 * if none is shown, then runs the weather load alongside the place lookup and caches both on the
 * IO dispatcher. After each suspension it drops the result if currentRequest's key has changed.
 * observeChanges re-emits only when the block's result differs.
 */
package unnamed

import de.telbevia.weatherpush.WeatherPushApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException

suspend fun PushAlertManager.syncAlerts(token: String) {
    // The mutex serializes syncs, so concurrent calls cannot interleave their loading-flag and
    // token updates.
    mutex.withLock {
        setLoading(true)
        try {
            api.pushFcmToken(token)
            // The pending token is cleared only after pushFcmToken returns normally; if it throws,
            // the token stays set.
            pendingToken = null
            preferences.set(PreferenceKeys.pendingFcmToken, null)
            uploadAlerts(currentAlerts().map { it.toPayload(token) })
        } catch (e: Exception) {
            // Rethrowing cancellation keeps it from being reported as a network error.
            if (e is CancellationException) throw e
            _errorState.value = ErrorType.Network
        } finally {
            // The loading flag is cleared on success, failure and cancellation alike.
            setLoading(false)
        }
    }
}

/** Emits the result of [block], then again each time a change makes it produce a different value. */
fun observeChanges(block: () -> Any?): Flow<Any?> = flow {
    val tracker = ChangeTracker()
    tracker.registry = DefaultChangeRegistry()
    val changes = Channel<Any>(1)
    try {
        var last = tracker.evaluate(changes, block)
        emit(last)
        while (true) {
            changes.receive()
            val next = tracker.evaluate(changes, block)
            // Unchanged results are suppressed: if the block gives 3, a change arrives and it
            // still gives 3, nothing is emitted.
            if (next != last) {
                emit(next)
                last = next
            }
        }
    } finally {
        (tracker.registry as ChangeRegistry?)?.unsubscribe(changes)
        // This runs when collection ends or is cancelled, so the channel is unsubscribed before
        // the registry is disposed.
        val registry = tracker.registry as ChangeRegistry?
        if (registry == null) {
            throwIllegalStateException("Called dispose on a manager that has been disposed of")
        }
        registry.dispose()
        tracker.registry = null
    }
}

// ── Refresh logic ────────────────────────────────────────────────────────────

suspend fun WeatherViewModel.refreshWeather(scope: CoroutineScope) {
    setLoading(true)
    val request = currentRequest()
    var weather: Deferred<Nowcast>? = null

    try {
        if (_place.value == null) {
            // The cached forecast is read only when no place is shown, so the screen has content
            // before the network lookup finishes.
            val cached = withContext(Dispatchers.IO, CoroutineBlock(this, request, null, 10) as Any as suspend CoroutineScope.() -> Forecast?)
            // A newer request has replaced this one; drop the result
            if (request.key != currentRequest().key) return
            if (cached != null) {
                _place.value = cached
            }
        }

        // Weather loading starts before the place lookup so both run concurrently; the result is
        // awaited below.
        weather = scope.async { loadWeather(request) }
        val place = repository.findPlace(request.latitude, request.longitude, request.altitude)
        withContext(Dispatchers.IO) { cachePlace(request, place) }
        if (request.key != currentRequest().key) return

        _place.value = place
        val current = weather.await()
        _currentWeather.value = current
        lastUpdated = Instant.now()
        _offlineMode.value = null
        withContext(Dispatchers.IO) { cacheWeather(request, current) }

        val app = weatherPushApplication(appContext)
        // The widget update runs in the application scope, so it is not tied to this caller's
        // scope.
        app.applicationScope.launch { app.updateWidgets() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (request.key == currentRequest().key) {
            // An IOException that is not a NoNetworkException gives Offline; NoNetworkException
            // and every other error give Unavailable.
            _offlineMode.value = if (e is IOException && e !is NoNetworkException) {
                ErrorState.Offline
            } else {
                ErrorState.Unavailable
            }
        }
    } finally {
        // A superseded or failed request stops its weather load too.
        weather?.cancel()
        // Only the current request clears loading, so a superseded one cannot hide a newer
        // request's spinner.
        if (request.key == currentRequest().key) {
            setLoading(false)
        }
    }
}
