package unnamed

import java.time.Instant
import java.time.ZoneId
import uniffi.meteo_core.Meteo_coreKt

/** Turns the nowcast and the forecast's rain into the rain view that the weather core computes. */
object RainCalculator {
    /** The forecast's hours as a nowcast of hourly steps, so the core can tell rain beyond the nowcast's reach. */
    @JvmStatic
    fun rainHours(hourly: List<ForecastEntry>): Nowcast? = hourly.firstOrNull()?.let { first ->
        Nowcast(first.time.toInstant().toEpochMilli(), 60, hourly.map { it.precipitation })
    }

    /**
     * The nowcast's rain view; when the nowcast sees no rain, the view over the forecast's rain hours, which
     * reach further.
     */
    @JvmStatic
    fun rainViewWithinRainHours(nowcast: Nowcast, rainHours: Nowcast?, units: UnitSystem, instant: Instant): RainView {
        val zone = ZoneInfo(ZoneId.systemDefault().rules.getOffset(instant).totalSeconds)
        val view = rainView(RainViewRequest(instant.toEpochMilli(), nowcast, units, zone))
        return if (view.state == RainViewState.None && rainHours != null) {
            rainView(RainViewRequest(instant.toEpochMilli(), rainHours, units, zone))
        } else {
            view
        }
    }

    private fun rainView(request: RainViewRequest): RainView {
        val json = JsonSupport.json.encodeToString(RainViewRequestSerializer.INSTANCE, request)
        @Suppress("UNCHECKED_CAST")
        return JsonSupport.json.decode(RainViewSerializer.INSTANCE as kotlinx.serialization.KSerializer<RainView>, Meteo_coreKt.rainView(json))
    }
}
