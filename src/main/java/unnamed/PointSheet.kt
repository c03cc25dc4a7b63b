package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.maplibre.android.geometry.LatLng
import uniffi.meteo_core.Meteo_coreKt

/** A point picked on the map, with the name it came with, if any; the point sheet shows it while it is set. */
class PickedPoint(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val name: String?)

/** Where the picked point stands: the map moves it, its place is being looked up, or it is known. */
enum class PointStatus { Moving, Loading, Ready }

/** The weather now as the core gives it (current_conditions): the temperature, the rest of the line and the condition. */
@Serializable
class WeatherSummary(@JvmField val primaryText: String? = null, @JvmField val secondaryText: String = "", @JvmField val condition: String? = null)

/** Where the sheet's weather comes from: the backend (WeatherRepository). */
interface WeatherDataSource

/** The weather core's conditions. */
interface ConditionRegistry

object Conditions : ConditionRegistry

/**
 * Saves the point as a place with the name typed (else the unnamed label), where it is, and the altitude set and the
 * one found, in the saved places (updateCount, the list's state) and the store; then onAction (the sheet closes).
 */
class SubmitPointAction(@Suppress("unused") dataSource: WeatherDataSource, private val pointSource: WeatherViewModel,
    private val onAction: Function0<Any?>, private val name: MutableObservableValue<*>, private val location: MutableObservableValue<*>,
    private val strings: Translator, private val accuracy: MutableObservableValue<*>, private val altitude: MutableObservableValue<*>,
    private val updateCount: MutableObservableValue<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        val point = location.value as LatLng
        val title = (name.value as String).trim().ifEmpty { strings.text("point.unnamed") }
        val code = String.format(Locale.ROOT, "point-%.3f,%.3f", point.latitude, point.longitude)
        val place = Place(altitude.value as Double?, accuracy.value as Double?, code, point.latitude, point.longitude, title)
        @Suppress("UNCHECKED_CAST")
        (updateCount as MutableObservableValue<Any?>).value = pointSource.getForecasts().filter { it.code != code } + place
        pointSource.syncForecasts()
        onAction.invoke()
        return Unit
    }
}

/** The name field's change (kind 4): the name, kept with the picked point too. */
class StatePairLambda(private val first: MutableObservableValue<*>, private val second: MutableObservableValue<*>,
    @Suppress("unused") kind: Byte) : UnaryCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (first as MutableObservableValue<Any?>).value = value
        (second.value as PickedPoint?)?.let { (second as MutableObservableValue<Any?>).value = PickedPoint(it.latitude, it.longitude, value as String) }
        return Unit
    }
}

/** The altitude's button (kind 8): a set altitude goes back to the one found; else the altitude dialog opens. */
class StatePairAction(private val first: MutableObservableValue<*>, private val second: MutableObservableValue<*>,
    @Suppress("unused") kind: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (first.value != null) {
            (first as MutableObservableValue<Any?>).value = null
        } else {
            (second as MutableObservableValue<Any?>).value = true
        }
        return Unit
    }
}

/** The sheet's altitude value (the one set, else about the one found) and its loading indicator. */
object PointWidgets {
    @JvmStatic
    fun altitudeValue(status: PointStatus, altitude: Double?, accuracy: Double?, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            Text(when {
                altitude != null -> "${altitude.roundToInt()} m"
                status != PointStatus.Moving && accuracy != null -> "≈ ${accuracy.roundToInt()} m"
                else -> "–"
            })
        }

    @JvmStatic
    fun loadingIndicator(loading: Boolean, composer: UiComposer, changed: Int) = compose(composer as zz0, 0) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    }
}

/**
 * The point sheet over the radar map: PointInfoContent for the picked point, whose nearest place and weather now are
 * looked up (again with the altitude set), and its altitude dialog. Back closes it.
 */
@Composable
internal fun PointSheet(picked: u32, repository: WeatherRepository, model: WeatherViewModel, modifier: Modifier) {
    val point = picked.value as PickedPoint
    val strings = model.getLanguageTag()
    val name = rememberState(point, point.name ?: "")
    val altitude = rememberState(point, null)
    val status = rememberState(point, PointStatus.Loading)
    val location = rememberState(point, LatLng(point.latitude, point.longitude))
    val near = rememberState(point, null)
    val pointName = rememberState(point, point.name)
    val elevation = rememberState(point, null)
    val dialog = rememberState(point, false)
    val weather = rememberState(point, null)
    @Suppress("UNCHECKED_CAST")
    val saved = MutableStateHolder(model.savedPlaces as MutableState<Any?>)
    BackHandler { picked.value = null }
    LaunchedEffect(point.latitude, point.longitude, altitude.value) {
        if (status.value == PointStatus.Loading) {
            val place = lookUp { repository.reverseGeocode(point.latitude, point.longitude, strings.tag) }
            near.value = place?.name
            elevation.value = place?.altitude
        }
        weather.value = lookUp {
            val forecast = repository.fetchForecast(point.latitude, point.longitude, altitude.value as Double?) as Forecast
            val request = buildJsonObject {
                put("entries", JsonSupport.json.encodeToJsonElement(ListSerializer(ForecastEntry.serializer()), forecast.entries))
                put("nowMS", System.currentTimeMillis())
                put("units", model.getUnitConfig().key)
            }
            JsonSupport.json.decodeFromString(WeatherSummary.serializer(), Meteo_coreKt.currentConditions(request.toString()))
        }
        status.value = PointStatus.Ready
    }
    val body = @Composable { lambda: Any -> vw1.D(-1, lambda, zz0.of(currentComposer)).invoke(currentComposer, 0) }
    Surface(modifier.fillMaxWidth(), tonalElevation = 3.dp, shadowElevation = 6.dp) {
        Column(Modifier.padding(top = 16.dp)) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    body(ComposableSectionLambda(strings, 15))
                    body(ComposableSectionLambda(strings, 13))
                }
                // Closed, the sheet leaves the map to pick another point.
                IconButton({ picked.value = null }) { body(ComposableSectionLambda(strings, 7)) }
            }
            body(PointInfoContent(name, picked, strings, altitude, repository, model, { picked.value = null }, status, location, near,
                pointName, elevation, dialog, weather, saved))
        }
    }
    if (dialog.value == true) {
        // The text starts from the altitude shown, each time the dialog opens.
        val text = remember { u32(mutableStateOf(((altitude.value ?: elevation.value) as Double?)?.roundToInt()?.toString() ?: "")) }
        AlertDialog(
            onDismissRequest = { dialog.value = false },
            confirmButton = { ComposableLambda(altitude, text, dialog, strings).invoke(zz0.of(currentComposer), 0) },
            dismissButton = {
                TextButton({ dialog.value = false }) { vw1.D(-1, StringResourceLambda(strings, 9), zz0.of(currentComposer)).invoke(this, currentComposer, 0) }
            },
            title = { body(ComposableSectionLambda(strings, 14)) },
            text = {
                OutlinedTextField(text.value as String, { text.value = it }, label = { body(ComposableSectionLambda(strings, 20)) },
                    singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            },
        )
    }
}

/** A state of the sheet for the point where it is. */
@Composable
private fun rememberState(point: PickedPoint, value: Any?): u32 = remember(point.latitude, point.longitude) { u32(mutableStateOf(value)) }

/** A lookup's answer, or null when the backend can't give one. */
private suspend fun <T> lookUp(call: suspend () -> T): T? = try {
    call()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}
