/*
 * Drives WeatherForecastRepository against the Backend class rule: it attaches a MapLibreMap,
 * shows an area and refreshes until the frame list is loaded with nothing pending. Frame 0 is then
 * selected and loaded, and frame 1 is marked active. The test launches runPeriodicSync and waits
 * until frame 2 appears in forecastState. Frame 1 must still be missing from it at that point.
 */
package unnamed

import de.telbevia.weatherpush.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapLibreMap
import org.robolectric.RobolectricTestRunner

/** PeriodicSyncLoop over the radar's frames from the backend stand-in: each tick fetches the next frame that isn't active. */
@RunWith(RobolectricTestRunner::class)
class RadarPrefetchTest {
    companion object {
        @JvmField
        @ClassRule
        val backend = Backend()
    }

    /**
     * Polls every 50 ms, up to 200 times (about 10 s), and returns quietly on timeout, so the
     * assertions that follow report any failure.
     */
    private suspend fun until(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) {
                return
            }
            delay(50)
        }
    }

    @Test
    fun theLoopFetchesTheNextFrameSkippingActiveOnes(): Unit = runBlocking {
        val radar = WeatherForecastRepository(WeatherRepository(29))
        radar.attach(MapLibreMap())
        radar.showArea(52.15, 9.95, this)
        radar.refresh(this)
        until { radar.currentEntry() != null && radar.pendingDownloads.isEmpty() }
        val frames = radar.currentEntry()!!.entries
        radar.selectEntry(0, this, false)
        until { frames[0].key in radar.forecastState }
        radar.activeKeys.add(frames[1].key)
        val scope: CoroutineScope = this
        val loop = launch { radar.runPeriodicSync(scope) }
        until { frames[2].key in radar.forecastState }
        // Cancelled before the assertions because runBlocking waits for its launched children, and
        // the loop would otherwise keep it from returning.
        loop.cancel()
        assertTrue(frames[2].key in radar.forecastState)
        assertFalse(frames[1].key in radar.forecastState)
    }
}
