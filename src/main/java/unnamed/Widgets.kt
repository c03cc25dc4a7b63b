package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import de.telbevia.weatherpush.MainActivity
import de.telbevia.weatherpush.WeatherPushApplication
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import uniffi.meteo_core.Meteo_coreKt
import java.time.Instant

/** The alerts widget (AlertWeatherLinkJob kind 0) as the launcher adds it. */
class AlertsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = AlertWeatherLinkJob(0)
}

/** The current-weather widget (AlertWeatherLinkJob kind 1) as the launcher adds it. */
class WeatherWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = AlertWeatherLinkJob(1)
}

/** The kinds of the merged content lambdas that the widgets draw. */
object WidgetKinds {
    /** ComposableContentLambda's default: the big temperature over the low and high. */
    const val TEMPERATURE: Byte = 12
}

/** What the widgets show for: the stored place, the alert rules and the units. */
class WidgetSettings(@JvmField val location: Place, @JvmField val alerts: WidgetAlerts?, @JvmField val preferences: UnitSystem)

/** The stored alert rules: available while alerts are on and some place has rules. */
class WidgetAlerts(private val enabled: Boolean, private val places: List<PlaceRules>) {
    fun isAvailable(): Boolean = enabled && places.any { it.rules.isNotEmpty() }

    /** The rules of the place with this id; without one, those that follow the location, else the first place's. */
    fun resolve(id: String): PlaceRules? = places.firstOrNull { (it.place as Place).id == id }
        ?: places.firstOrNull { it.followsLocation } ?: places.firstOrNull()
}

/** The stored settings as the widgets read them: the place shown last (else the default one), the alerts, the units. */
suspend fun loadWidgetSettings(ctx: Context): WidgetSettings {
    val prefs = SettingsStore(ctx.applicationContext).load()
    val place = PreferenceDecoding.decode(prefs, PreferenceKeys.PLACE, Place.serializer())
        ?: PreferenceDecoding.decode(prefs, PreferenceKeys.CURRENT_LOCATION, Place.serializer())
        ?: WeatherViewModel.DEFAULT_LOCATION
    val rules = PreferenceDecoding.decode(prefs, PreferenceKeys.ALERTS, ListSerializer(PlaceRules.serializer() as kotlinx.serialization.KSerializer<PlaceRules>))
    val alerts = rules?.let { WidgetAlerts(prefs[PreferenceKeys.Enabled] == "1", it) }
    val preset = PlaceUtils.parseSecondaryUnit(prefs[PreferenceKeys.SECONDARY_UNIT])
    val system = PlaceUtils.parsePrimaryUnit(prefs[PreferenceKeys.PRIMARY_UNIT]) ?: PlaceUtils.defaultPrimaryUnit(UnitSystem.defaultPreset)
    return WidgetSettings(place, alerts, UnitSystem.resolve(preset, system))
}

/** The app's services as the widgets reach them from a context. */
class AppServices private constructor(@JvmField val weatherSource: ForecastSource) {
    companion object {
        fun get(ctx: Context) = AppServices(ForecastSource((ctx.applicationContext as WeatherPushApplication).store))
    }
}

/** The backend's forecasts, typed. */
class ForecastSource(private val repository: WeatherRepository) {
    suspend fun fetchForecast(lat: Double, lon: Double, altitude: Double?): Forecast = repository.findPlace(lat, lon, altitude)

    suspend fun fetchNowcast(lat: Double, lon: Double): Nowcast = repository.fetchNowcast(lat, lon)
}

/** Whether a day of the forecast is today. */
enum class DayKind { Today, Other }

/** The forecast as the widgets show it, through the weather core. */
object ForecastMapper {
    private fun request(forecast: Forecast, units: UnitSystem, now: Instant) = buildJsonObject {
        put("entries", JsonSupport.json.encodeToJsonElement(ListSerializer(ForecastEntry.serializer()), forecast.entries))
        put("nowMS", now.toEpochMilli())
        put("units", units.key)
    }

    /** The place's rules that fire in the forecast (alerts_view): the kind, its peak in the units shown, and when. */
    fun alerts(forecast: Forecast, region: PlaceRules, units: UnitSystem): List<WeatherAlert> {
        @Suppress("UNCHECKED_CAST")
        val rules = JsonSupport.json.encodeToJsonElement(ListSerializer(RuleSerializer.INSTANCE as kotlinx.serialization.KSerializer<Rule>),
            region.rules as List<Rule>)
        val request = JsonSupport.json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(),
            kotlinx.serialization.json.JsonObject(request(forecast, units, Instant.now()) + ("rules" to rules)))
        return JsonSupport.json.parseToJsonElement(Meteo_coreKt.alertsView(request)).jsonArray.map { element ->
            val alert = element.jsonObject
            val kind = alert.getValue("kind").jsonPrimitive.content
            val quantity = WeatherKind.values().first { it.key == kind }.unitFor(DisplayUnits.of(units))?.quantity ?: DisplayUnit.PRECIPITATION
            val peak = buildJsonObject {
                put("kind", quantity)
                put("value", alert.getValue("peak").jsonPrimitive.double)
                put("units", units.key)
            }
            WeatherAlert("rules.kind.$kind", Meteo_coreKt.formatValue(peak.toString()), null,
                TimeRange(alert.getValue("from").jsonPrimitive.content, alert.getValue("to").jsonPrimitive.content))
        }
    }

    /** The weather now (current_conditions): the condition and its icon, and the temperature rounded in the units shown. */
    fun current(forecast: Forecast, units: UnitSystem): ForecastSummary {
        val now = Instant.now()
        val conditions = JsonSupport.json.parseToJsonElement(Meteo_coreKt.currentConditions(request(forecast, units, now).toString())).jsonObject
        val condition = conditions["condition"]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content
        val entry = forecast.entries.lastOrNull { !it.time.toInstant().isAfter(now) } ?: forecast.entries.first()
        val shown = if (units == UnitSystem.Imperial) entry.temperature * 1.8 + 32 else entry.temperature
        return ForecastSummary(condition, condition?.let { Meteo_coreKt.conditionIcon(it) }, Math.round(shown).toString())
    }

    /** The forecast's days, each marked whether it is today. */
    fun days(forecast: Forecast, units: UnitSystem, now: Instant): List<DayForecast> = DayForecast.days(forecast, units, now).map { it.second }
}

/** The alerts widget: the place's alerts (ComposableCaseLambda case 7); a tap opens the alert list. */
@Composable
fun AlertWidgetContent(ctx: Context, link: String, settings: WidgetSettings, region: PlaceRules?, alerts: List<WeatherAlert>?) =
    WidgetFrame(ctx, link) { WidgetBody(ComposableCaseLambda(widgetData(settings), region, alerts, 7.toByte())) }

/** The current-weather widget: the condition, temperature and today's low and high (ComposableCaseLambda case 26); a tap opens the weather. */
@Composable
fun WeatherWidgetContent(ctx: Context, link: String, current: ForecastSummary?, settings: WidgetSettings, today: DayForecast?) =
    WidgetFrame(ctx, link) { WidgetBody(ComposableCaseLambda(current, widgetData(settings), today, 26.toByte())) }

private fun widgetData(settings: WidgetSettings) = WidgetData(LocationInfo(settings.location.id, Color(0xFF1A73E8).value.toLong()),
    Translator(java.util.Locale.getDefault().toLanguageTag()), WidgetModifier(GlanceModifier.size(28.dp)))

@Composable
private fun WidgetBody(body: Any) = vw1.D(-1, body, zz0.of(currentComposer)).invoke(currentComposer, 0)

/** The widget's surface: the whole of it opens the link in the app. */
@Composable
private fun WidgetFrame(ctx: Context, link: String, content: @Composable () -> Unit) {
    val open = Intent(Intent.ACTION_VIEW, Uri.parse(link), ctx, MainActivity::class.java)
    Column(GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp).clickable(actionStartActivity(open))) { content() }
}

/** The meteogram widget as the launcher adds it. */
class MeteogramWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = MeteogramWidget()
}

/** The rain-status widget as the launcher adds it. */
class RainWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = RainWidget()
}

/** The forecast of the widget's place: fetched and cached, else the cached one, else null. */
private suspend fun widgetForecast(ctx: Context, place: Place): Forecast? {
    val fetched = runCatching { AppServices.get(ctx).weatherSource.fetchForecast(place.latitude, place.longitude, place.elevation) }
    fetched.onSuccess { ForecastCache.save(ctx, place, it) }
    return fetched.getOrNull() ?: ForecastCache.load(ctx, place)
}

private fun weatherLink(place: Place) =
    "weatherpush://weather?lat=" + place.latitude + "&lon=" + place.longitude + "&name=" + java.net.URLEncoder.encode(place.name, "UTF-8")

/**
 * The meteogram widget (ComposableLambda case 3): the place's name and temperature over the meteogram that the weather
 * core lays out, drawn into a bitmap; a tap opens the weather.
 */
class MeteogramWidget : GlanceAppWidget() {
    override suspend fun provideGlance(ctx: Context, host: GlanceId) {
        val settings = loadWidgetSettings(ctx)
        val forecast = widgetForecast(ctx, settings.location)
        val current = forecast?.let { runCatching { ForecastMapper.current(it, settings.preferences) }.getOrNull() }
        val size = GlanceAppWidgetManager(ctx).getAppWidgetSizes(host).firstOrNull() ?: DpSize(250.dp, 120.dp)
        val bitmap = forecast?.let {
            runCatching { meteogramBitmap(ctx, it, settings, size.width.value.toDouble(), size.height.value.toDouble() - 40.0) }.getOrNull()
        }
        val texts = Translator(java.util.Locale.getDefault().toLanguageTag())
        provideContent {
            WidgetFrame(ctx, weatherLink(settings.location)) {
                WidgetBody(ComposableLambda(bitmap, WidgetState(texts), current ?: CurrentConditionsText(null), WidgetItem(settings.location.name), 3.toByte()))
            }
        }
    }

    /** The compact meteogram of the forecast at the given size (dp), in the light theme. */
    private fun meteogramBitmap(ctx: Context, forecast: Forecast, settings: WidgetSettings, width: Double, height: Double): Bitmap? {
        val density = ctx.resources.displayMetrics.density
        val request = MeteogramCharts.request(forecast, width, height, true, 2.0, settings.preferences,
            settings.alerts?.resolve(settings.location.id), 1.0, System.currentTimeMillis())
        val scene = MeteogramLayout.of(request) ?: return null
        val bitmap = Bitmap.createBitmap((width * density).toInt(), (height * density).toInt(), Bitmap.Config.ARGB_8888)
        CanvasDrawScope().draw(Density(density), LayoutDirection.Ltr, Canvas(android.graphics.Canvas(bitmap)),
            Size(bitmap.width.toFloat(), bitmap.height.toFloat())) {
            j(MeteogramRenderer(density, AppContent.LIGHT, false), scene.g, 26.toByte()).invoke(rk0(this))
        }
        return bitmap
    }
}

/** The rain-status widget (ComposableLambda case 13): where rain stands at the place, from the nowcast; a tap opens the weather. */
class RainWidget : GlanceAppWidget() {
    override suspend fun provideGlance(ctx: Context, host: GlanceId) {
        val settings = loadWidgetSettings(ctx)
        val place = settings.location
        val texts = Translator(java.util.Locale.getDefault().toLanguageTag())
        val view = runCatching {
            val nowcast = AppServices.get(ctx).weatherSource.fetchNowcast(place.latitude, place.longitude)
            val forecast = widgetForecast(ctx, place)
            nowcast to RainCalculator.rainViewWithinRainHours(nowcast, forecast?.let { RainCalculator.rainHours(it.entries) },
                settings.preferences, Instant.now())
        }.getOrNull()
        val status = view?.let { (nowcast, rain) -> MeteogramRadarFrame(nowcast.time, rain.state) }
        val label = view?.let { texts.text(it.second.message) } ?: texts.text("rain.unavailable")
        provideContent {
            WidgetFrame(ctx, weatherLink(place)) { WidgetBody(ComposableLambda(status, ctx, label, WidgetState(texts), 13.toByte())) }
        }
    }
}
