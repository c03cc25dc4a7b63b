package unnamed

import kotlinx.serialization.builtins.ListSerializer
import uniffi.meteo_core.Meteo_coreKt
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A moment that a card shows as the time it was updated. */
class TimePoint(@JvmField val epochMs: Long)

/** A small label beside a day or a period: the rain or snow that falls in it. */
class Badge(@JvmField val text: String)

/**
 * What a day or a period looks like: its condition (as the weather core names it) and its icon; the current weather's
 * also its temperature, as the weather widget's header shows it (d).
 */
class ForecastSummary(@JvmField val condition: String?, @JvmField val iconCode: String?, temperature: String? = null) : CurrentConditionsText(temperature)

/** A part of a day on its card: its time, condition, temperature and rain, with the labels that describe it. */
class ForecastPeriod(
    @JvmField val labels: List<String>,
    @JvmField val timeLabel: String,
    @JvmField val iconCode: String?,
    @JvmField val descriptionKey: String?,
    @JvmField val badge: Badge?,
    @JvmField val temperature: Number?,
    @JvmField val updatedAt: TimePoint?,
)

/**
 * A day of the forecast list's card (ComposableCaseLambda case 16): its summary, high and low, rain and periods, and
 * whether it is today (the weather widget shows today's high and low, as DayTemperatures).
 */
class DayForecast(
    @JvmField val labels: List<String>,
    @JvmField val summary: ForecastSummary,
    @JvmField val high: Number?,
    @JvmField val low: Number?,
    @JvmField val badge: Badge?,
    @JvmField val periods: List<ForecastPeriod>,
    @JvmField val kind: DayKind = DayKind.Other,
) : DayTemperatures(high?.toLong(), low?.toLong()) {
    companion object {
        private const val PART_HOURS = 6

        /**
         * The forecast's days as the weather core groups them (forecast_list), each with its title, in the units shown:
         * a period per six hours of the day, the first one of all updated when the forecast was fetched.
         */
        @JvmStatic
        fun days(forecast: Forecast, units: UnitSystem, updated: java.time.Instant?): List<Pair<String, DayForecast>> {
            val json = JsonSupport.json.encodeToString(Forecast.serializer(), forecast)
            @Suppress("UNCHECKED_CAST")
            val groups = JsonSupport.json.decodeFromString(ListSerializer(DayGroupSerializer.INSTANCE as kotlinx.serialization.KSerializer<DayGroup>),
                Meteo_coreKt.forecastList(json))
            val imperial = units == UnitSystem.Imperial
            val shown = { celsius: Double? -> celsius?.let { Math.round(if (imperial) it * 1.8 + 32 else it) } }
            var updatedAt = updated?.let { TimePoint(it.toEpochMilli()) }
            return groups.map { group ->
                val entries = group.entryIndices.map { forecast.entries[it] }
                val periods = entries.groupBy { it.time.hour / PART_HOURS }.values.map { part ->
                    val sample = JsonSupport.json.encodeToString(ForecastEntry.serializer(), part[part.size / 2])
                    val key = Meteo_coreKt.conditionKey(sample)
                    val rain = part.sumOf { it.precipitation }
                    ForecastPeriod(listOfNotNull(key, "rain.expected".takeIf { rain > 0.0 }), part[0].time.toLocalTime().toString(),
                        Meteo_coreKt.conditionIcon(sample), key, rainBadge(rain), shown(part.maxOf { it.temperature }),
                        updatedAt.also { updatedAt = null })
                }
                val title = group.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))
                val key = Meteo_coreKt.conditionKey(group.dominantSymbol)
                val today = group.date.toLocalDate() == java.time.LocalDate.now(group.date.offset)
                title to DayForecast(listOfNotNull(key, "rain.expected".takeIf { group.totalPrecipMm > 0.0 }),
                    ForecastSummary(group.dominantSymbol, Meteo_coreKt.conditionIcon(group.dominantSymbol)),
                    shown(group.maxTemp), shown(group.minTemp), rainBadge(group.totalPrecipMm), periods,
                    if (today) DayKind.Today else DayKind.Other)
            }
        }

        private fun rainBadge(mm: Double): Badge? = if (mm > 0.0) Badge(String.format(java.util.Locale.ROOT, "%.1f mm", mm)) else null
    }
}
