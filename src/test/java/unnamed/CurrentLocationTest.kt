/*
 * Tests SettingsStore.currentLocation under a plain Application, so the app's own startup does not
 * run. With coarse permission granted and the network provider enabled, the call registers a
 * listener on that provider. The test then either simulates one fix or advances the main looper
 * past SettingsStore.FIX_TIMEOUT_MS. The result is the fix or null, and in both cases the listener
 * must be gone afterwards.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device's location without a known one: one fresh fix through the single-update listener (SingleLocationListener). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentLocationTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(LocationManager::class.java)

    @Before
    fun enableNetworkLocation() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    /** Asks for the location off the main thread and waits until its listener is registered. */
    private fun askForLocation(): Deferred<Location?> {
        // Runs on the IO dispatcher because the test thread drives the main looper and must stay
        // free to deliver the fix.
        val result = CoroutineScope(Dispatchers.IO).async { SettingsStore(context).currentLocation() }
        val deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        // Until the listener exists, a simulated fix would reach nobody. The loop fails after ten
        // seconds of waiting.
        while (shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty()) {
            assertTrue("no listener registered", System.nanoTime() < deadline)
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun takesTheFirstFixAndStopsListening() {
        val result = askForLocation()
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 52.15
            longitude = 9.95
        }
        shadowOf(manager).simulateLocation(LocationManager.NETWORK_PROVIDER, fix)
        // The listener's callback runs on the main looper, which only runs when it is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9.95, runBlocking { withTimeout(10_000) { result.await() } }!!.longitude, 0.0)
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    @Test
    fun givesNoLocationAfterThirtySecondsWithoutAFix() {
        val result = askForLocation()
        // The looper's clock stops 1 ms short of the timeout, which leaves the request pending.
        // The next millisecond ends it with null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SettingsStore.FIX_TIMEOUT_MS - 1))
        assertTrue(result.isActive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertNull(runBlocking { withTimeout(10_000) { result.await() } })
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }
}
