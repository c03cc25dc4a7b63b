/*
 * Runs WeatherRepository's network calls against a BackendServer that is started once from
 * stubs/server with a PKCS#12 keystore and stopped after the class. Each test calls the repository
 * inside runBlocking and checks how the result is shaped: forecast length, start hour and altitude
 * correction, nowcast steps, search, reverse geocoding, the push subscription round trip, the
 * radar layer and the errors. The unreachable-server test stops the shared server and restarts it
 * in a finally block, so tests run after it still reach the server.
 */
package unnamed

import java.io.IOException
import java.nio.file.Path
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import server.BackendServer

/** WeatherRepository's calls against the backend stand-in, which the JVM's hosts file and trust store lead to. */
class WeatherRepositoryTest {
    private val repository = WeatherRepository(29)
    private val units = Units("celsius", "kmh", "mm")

    @Test
    fun forecastIsForThePointFromTheCurrentHour(): Unit = runBlocking {
        val forecast = repository.fetchForecast(52.15, 9.95, null) as Forecast
        // The same point is asked for twice: first with a null altitude, then with 1089.0.
        val higher = repository.fetchForecast(52.15, 9.95, 1089.0) as Forecast
        assertEquals(9.95, forecast.location.longitude, 0.0)
        // 168 entries are seven days of hourly values. The first entry must lie within the past
        // hour, so the forecast starts at the current hour.
        assertEquals(168, forecast.entries.size)
        val start = forecast.entries[0].time.toInstant()
        assertTrue(!start.isAfter(Instant.now()) && start.isAfter(Instant.now().minus(1, ChronoUnit.HOURS)))
        // Hildesheim, the nearest stored place, lies at 89 m: 1000 m higher is 6.5 °C colder.
        assertEquals(forecast.entries[0].temperature - 6.5, higher.entries[0].temperature, 0.11)
    }

    @Test
    fun nowcastHasTwoHoursInFiveMinuteSteps(): Unit = runBlocking {
        val nowcast = repository.fetchNowcast(48.14, 11.58)
        assertEquals(5, nowcast.stepMinutes)
        // 24 steps of 5 minutes make 120 minutes, the two hours in the test's name.
        assertEquals(24, nowcast.precipitation.size)
    }

    @Test
    fun searchMatchesNamesInAnyLanguage(): Unit = runBlocking {
        // " BURG", with a leading space and in upper case, still matches both places in this
        // order. "münchen" asked in en-GB comes back under its English name.
        assertEquals(listOf("hamburg", "freiburg"), repository.searchLocations(" BURG", "de").map { it.code })
        assertEquals(listOf("Munich"), repository.searchLocations("münchen", "en-GB").map { it.name })
        assertTrue(repository.searchLocations("Atlantis", "de").isEmpty())
    }

    @Test
    fun reverseGeocodingFindsTheNearestPlace(): Unit = runBlocking {
        assertEquals("hildesheim", repository.reverseGeocode(52.2, 10.0, "de")?.code)
        // A point with no place nearby gives null, not an exception.
        assertNull(repository.reverseGeocode(0.0, 0.0, "de"))
    }

    @Test
    fun registeredRulesComeBackUntilUnsubscribed(): Unit = runBlocking {
        // An endpoint with a plus and an ampersand comes back whole.
        val endpoint = "device+1&2"
        repository.subscribePush(endpoint, "de", units)
        // These positional arguments set a push frost rule at -2.0 with tag 12 for Hildesheim's
        // coordinates, under the same endpoint.
        val rules = RuleProperties(
            null, mapOf("frost" to "push"), false, 52.15, "Home", 9.95, mapOf("frost" to 12L),
            false, null, null, endpoint, null, -2.0, null, null,
        )
        repository.registerAlerts(rules, units)
        val alert = repository.fetchAlerts(endpoint).single()
        assertEquals("hildesheim", alert.place.code)
        assertEquals(-2.0, alert.properties!!.frost!!, 0.0)
        assertEquals(12L, alert.properties!!.tagMap!!["frost"])
        repository.unsubscribePush(endpoint)
        // Once unsubscribed, the backend answers 404, and the repository raises that as a
        // NoNetworkException carrying the code.
        val error = assertThrows(NoNetworkException::class.java) {
            runBlocking { repository.fetchAlerts(endpoint) }
        }
        assertEquals(404, error.code)
    }

    @Test
    fun radarTakesTheFirstSourceThatCanBeDrawn(): Unit = runBlocking {
        val layer = repository.fetchRadarFrames()!!
        assertEquals("composite", layer.id)
        assertEquals(19, layer.frames.size)
    }

    @Test
    fun unreachableServerGivesAnIoError() {
        BackendServer.stop()
        try {
            val error = assertThrows(IOException::class.java) {
                runBlocking { repository.fetchNowcast(52.15, 9.95) }
            }
            // With no server, the failure is an IOException, not the NoNetworkException that the
            // 404 case produces.
            assertFalse(error is NoNetworkException)
        } finally {
            // The server is shared by the class, so it is restarted here for the tests that
            // follow.
            start()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = BackendServer.start(Path.of("stubs/server"), Path.of("target/backend.p12"))

        @AfterClass
        @JvmStatic
        fun stop() = BackendServer.stop()
    }
}
