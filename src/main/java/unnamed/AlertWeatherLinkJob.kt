/*
 * Builds a widget's content from the stored widget settings and a forecast for the saved location.
 * The forecast is fetched from the app's weather source and written to ForecastCache on success.
 * If the fetch throws, the cached copy for that location is read instead. Mapping errors are
 * caught with runCatching, so the widget still renders with null data. Both forms finish by
 * building a deep link from the location and passing everything to provideContent.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import java.net.URLEncoder
import java.time.Instant

// Two widget forms chosen by [kind]: 0 shows weather alerts, any other value shows the current weather
// and today's forecast. A fetched forecast is cached; when fetching fails the cached one is used.
class AlertWeatherLinkJob(private val kind: Byte) : GlanceAppWidget() {
    override suspend fun provideGlance(ctx: Context, host: GlanceId) {
        if (kind == 0.toByte()) {
            val settings = loadWidgetSettings(ctx)
            // Alerts are only fetched when the alert setting exists and reports itself available.
            // Otherwise region is null and no network call is made.
            val region = settings.alerts?.takeIf { it.isAvailable() }?.resolve("")
            val alerts = if (region == null) {
                null
            } else {
                // The outer runCatching turns failures in the cache read or alert mapping into a
                // null result instead of an exception thrown from provideGlance.
                runCatching {
                    val fetched = runCatching {
                        val weatherSource = AppServices.get(ctx).weatherSource
                        val location = settings.location
                        weatherSource.fetchForecast(location.latitude, location.longitude, location.elevation)
                    }
                    fetched.onSuccess { ForecastCache.save(ctx, settings.location, it) }
                    // A fresh result wins, and the cache is only consulted when the fetch threw.
                    val forecast = fetched.getOrNull() ?: ForecastCache.load(ctx, settings.location)
                    if (forecast != null) {
                        ForecastMapper.alerts(forecast, region, settings.preferences)
                    } else {
                        null
                    }
                }.getOrNull()
            }
            val location = settings.location
            // Coordinates are appended in their default string form and only the name is
            // URL-encoded, with spaces becoming '+'.
            val link = "weatherpush://alerts?lat=" + location.latitude + "&lon=" + location.longitude + "&name=" +
                URLEncoder.encode(location.name, "UTF-8")
            provideContent {
                AlertWidgetContent(ctx, link, settings, region, alerts)
            }
        } else {
            val settings = loadWidgetSettings(ctx)
            val fetched = runCatching {
                val weatherSource = AppServices.get(ctx).weatherSource
                val location = settings.location
                weatherSource.fetchForecast(location.latitude, location.longitude, location.elevation)
            }
            fetched.onSuccess { ForecastCache.save(ctx, settings.location, it) }
            val forecast = fetched.getOrNull() ?: ForecastCache.load(ctx, settings.location)
            val current = if (forecast != null) {
                // Current conditions and the day list are mapped in separate runCatching blocks,
                // so a failure in one still lets the other show.
                runCatching { ForecastMapper.current(forecast, settings.preferences) }.getOrNull()
            } else {
                null
            }
            val today = if (forecast != null) {
                runCatching { ForecastMapper.days(forecast, settings.preferences, Instant.now()) }
                    .getOrNull()
                    ?.let { pickToday(it) }
            } else {
                null
            }
            val location = settings.location
            val link = "weatherpush://weather?lat=" + location.latitude + "&lon=" + location.longitude + "&name=" +
                URLEncoder.encode(location.name, "UTF-8")
            provideContent {
                WeatherWidgetContent(ctx, link, current, settings, today)
            }
        }
    }

    private fun pickToday(list: List<DayForecast>): DayForecast? =
        list.firstOrNull { day -> day.kind == DayKind.Today }
}
