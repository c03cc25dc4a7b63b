/*
 * Robolectric tests that place the home-screen widgets through WidgetHost at 250 by 120 dp and
 * compare the texts they show. Before each test the push token is awaited. The settings
 * preferences carry the state the widgets read: storeRules writes the alert rules and turns alerts
 * on, and other tests write the place or change the units. One test stops the backend class rule
 * to check the offline path and restarts it in a finally block, so later tests still reach it.
 */
package de.telbevia.weatherpush

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AlertsWidgetReceiver
import unnamed.JsonSupport
import unnamed.Place
import unnamed.PlaceRules
import unnamed.Rule
import unnamed.UnitSystem
import unnamed.WeatherKind
import unnamed.WeatherViewModel
import unnamed.WeatherWidgetReceiver

/** The home-screen widgets as a launcher places them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * JvmField exposes the rule as a static field, which ClassRule requires.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
    }

    private val app = RuntimeEnvironment.getApplication() as WeatherPushApplication
    private val place = WeatherViewModel.DEFAULT_LOCATION

    @Before
    fun started() = WeatherPushApplicationTest.awaitPushToken(app)

    private fun texts(receiver: Class<out androidx.glance.appwidget.GlanceAppWidgetReceiver>) =
        WidgetHost.texts(WidgetHost.place(app, receiver, 250, 120))

    private fun storeRules(vararg rules: Rule) {
        @Suppress("UNCHECKED_CAST")
        val serializer = kotlinx.serialization.builtins.ListSerializer(PlaceRules.serializer() as kotlinx.serialization.KSerializer<PlaceRules>)
        // commit writes synchronously, unlike apply, so the very next widget placement already
        // reads these rules.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("alerts", JsonSupport.json.encodeToString(serializer, listOf(PlaceRules(place, true, rules.toList()))))
            .putString("alerts_enabled", "1").commit()
    }

    @Test
    fun alertsWidgetShowsNoRulesTheRulesThatFireOrNone() {
        assertEquals(listOf("No alerts set up. Tap to add rules."), texts(AlertsWidgetReceiver::class.java))
        // A frost threshold of 5 is met by the forecast, so the first line names the kind with a
        // reading and the second line gives a time span. A threshold of -40 is met by no hour,
        // which leaves the "No alerts ahead" state.
        storeRules(Rule(WeatherKind.Frost, 5.0, true, null, null))
        val lines = texts(AlertsWidgetReceiver::class.java)
        assertTrue(lines.toString(), lines[0].matches(Regex("Frost: \\d+ °F")) && lines[1].matches(Regex("\\d\\d:\\d\\d–\\d\\d:\\d\\d")))
        storeRules(Rule(WeatherKind.Frost, -40.0, true, null, null))
        assertEquals(listOf("No alerts ahead"), texts(AlertsWidgetReceiver::class.java))
    }

    @Test
    fun weatherWidgetFallsBackToTheCachedForecast() {
        val online = texts(WeatherWidgetReceiver::class.java)
        assertTrue(online.toString(), online.size == 3 && online[0].matches(Regex("-?\\d+°")) && online[1].startsWith("↓ "))
        // With the backend down, the widget must show the same texts from the forecasts cache.
        // Once that directory is deleted, nothing is left to show.
        backend.stop()
        try {
            assertEquals(online, texts(WeatherWidgetReceiver::class.java))
            app.cacheDir.resolve("forecasts").deleteRecursively()
            assertEquals(listOf("Forecast unavailable"), texts(WeatherWidgetReceiver::class.java))
        } finally {
            backend.start()
        }
    }

    @Test
    fun weatherWidgetShowsTheUnitSystemChosenInTheSettings() {
        fun degrees(system: UnitSystem): Int {
            app.weather.updateUnitSystem(system)
            val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
            // The unit change reaches the preferences asynchronously, so this waits up to 50 times
            // 50 ms for the stored preset to match.
            repeat(50) { if (prefs.getString("units_preset", null) != system.key) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
            return texts(WeatherWidgetReceiver::class.java)[0].removeSuffix("°").toInt()
        }
        val celsius = degrees(UnitSystem.Metric)
        // Both readings are rounded to whole degrees, hence the 1-degree tolerance; for example,
        // 10 °C should give 50 °F.
        assertEquals(celsius * 9.0 / 5 + 32, degrees(UnitSystem.Imperial).toDouble(), 1.0)
    }

    @Test
    fun tapOpensThePlaceWithItsNameEncoded() {
        val named = Place(place.altitude, null, "bonn", place.latitude, place.longitude, "Bonn & Beuel")
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("place", JsonSupport.json.encodeToString(Place.serializer(), named)).commit()
        WidgetHost.clickable(WidgetHost.place(app, AlertsWidgetReceiver::class.java, 250, 120))!!.performClick()
        // The place name is form-encoded in the query, with a space as + and & as %26. The
        // coordinates come from the default location.
        assertEquals("weatherpush://alerts?lat=52.12&lon=9.94&name=Bonn+%26+Beuel", shadowOf(app).nextStartedActivity.dataString)
    }
}
