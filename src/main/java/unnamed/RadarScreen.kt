/*
 * Builds the radar tab from a remembered MapView, a MapCameraController and the
 * WeatherForecastRepository passed in. Once the map is ready, the camera starts on the settings'
 * place, clicks become a PickedPoint, and the repository attaches its layer; disposal detaches it.
 * Two launched effects follow the place and run the periodic sync. The step buttons wrap the
 * pager's index and pass it to selectEntry, and the picked point and legend flag are local state
 * shared by the buttons and the sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import uniffi.meteo_core.Meteo_coreKt

/**
 * The radar tab (RadarUiUtils.e): the map (MapLibre's view, tied to the screen's lifecycle by MultiStepFunction kind 3)
 * with the radar layer, its camera on the place shown (CoroutineBlock kind 4), the frames stepped and fetched by
 * PeriodicSyncLoop; the title, the frame's time with step back and forward, the way back to the place and the legend
 * (ComposableSectionLambda's labels); a click on the map opens the point sheet there.
 */
object RadarScreen {
    /**
     * Built once; it carries no zone, so the time shows in the zone of the ZonedDateTime it
     * formats, in 24-hour form.
     */
    private val TIME = DateTimeFormatter.ofPattern("HH:mm")

    /** The screen in a restart group, which ComposableLambda case 12 composes again. */
    fun show(repository: WeatherForecastRepository, strings: Translator, settings: LocationSettings, scope: g80, composer: zz0, changed: Int) {
        composer.d0(-1205838417)
        compose(composer, 0) { Content(repository, strings, settings, scope) }
        composer.t()?.d = ComposableLambda(repository, strings, settings, scope, changed)
    }

    @Composable
    private fun Content(radar: WeatherForecastRepository, strings: Translator, settings: LocationSettings, scope: g80) {
        // The view model comes from the AppState in the LocalAppState composition local, not from
        // a parameter.
        val model = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel
        val context = LocalContext.current
        // Remembered without keys, so recomposition never makes a new MapView; both effects below
        // are keyed on this one.
        val mapView = remember { MapView(context) }
        // A new controller is made only when the radar repository changes, so the map set on it
        // below stays across recompositions.
        val camera = remember(radar) { MapCameraController(radar, scope) }
        // Null while no point is picked; a map click sets it, and the sheet shows while it is
        // non-null and clears it on back or close.
        val picked = remember { u32(mutableStateOf(null)) }
        val legendShown = remember { u32(mutableStateOf<Any>(true)) }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, mapView) { MultiStepFunction(pp1(lifecycle), mapView, 3).invoke(mh0(this)) as DisposableEffectResult }
        DisposableEffect(radar, mapView) {
            // Runs once the map is ready: the camera starts on the settings' place at
            // RadarTile.ZOOM, the zoom the radar tiles are fetched at.
            mapView.getMapAsync { map ->
                map.moveCamera(CameraPositionSpec(LatLng(settings.latitude, settings.longitude), RadarTile.ZOOM.toDouble(), -1.0, -1.0, -1.0, -1.0,
                    -1.0, null))
                map.addOnMapClickListener { point ->
                    picked.value = PickedPoint(point.latitude, point.longitude, null)
                    // Returning true consumes the click; each click replaces the point, unnamed,
                    // so the sheet's state, keyed on the coordinates, starts over there.
                    true
                }
                camera.map = map
                // attach adds the layer only if frames are already known; otherwise refresh adds
                // it when they arrive.
                radar.attach(map)
            }
            // Closing the native layer here lets a later attach create a fresh one, since addLayer
            // returns early while one exists.
            onDispose { radar.detach() }
        }
        // Keyed on settings, so a new place cancels the previous move and runs it again for the
        // new one.
        LaunchedEffect(settings, block = follow(camera, settings))
        // Cancelled only when the radar instance changes or the screen leaves; the scope passed in
        // belongs to the screen, not to this effect.
        LaunchedEffect(radar) { radar.runPeriodicSync(scope) }
        val body = @Composable { lambda: Any -> vw1.D(-1, lambda, zz0.of(currentComposer)).invoke(currentComposer, 0) }
        // Moves the shown frame by delta, wrapping around; with no frames yet it does nothing.
        val step = { delta: Int ->
            val size = radar.currentEntry()?.entries?.size ?: 0
            if (size > 0) {
                val index = radar.pagerIndex.currentIndex()
                // floorMod keeps negative sums in range: with 12 frames, index 0 and delta -1 give
                // 11, and index 11 and delta 1 give 0.
                val target = Math.floorMod(index + delta, size)
                // following is true only for a forward step that doesn't wrap; in the example, 11
                // to 0 passes false.
                radar.selectEntry(target, scope, target == index + 1)
            }
        }
        Box(Modifier.fillMaxSize()) {
            AndroidView({ mapView }, Modifier.fillMaxSize())
            Surface(Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp), RoundedCornerShape(12.dp), tonalElevation = 3.dp) {
                Column(Modifier.padding(8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f).padding(start = 8.dp)) { body(ComposableSectionLambda(strings, 25)) }
                        // The device's location has an icon of its own. Back at the place, its point sheet opens
                        // (ActionTask 5), the legend folded away.
                        IconButton({
                            scope.launch(block = follow(camera, settings))
                            ActionTask(model, legendShown, picked, 5.toByte()).invoke()
                        }) {
                            body(ComposableSectionLambda(strings, (if (model.isShowingCurrent()) 23 else 16).toByte()))
                        }
                        // Any value but true, null included, turns the legend on.
                        IconButton({ legendShown.value = legendShown.value != true }) { body(ComposableSectionLambda(strings, 24)) }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton({ step(-1) }) { body(ComposableSectionLambda(strings, 21)) }
                        val frame = radar.shownFrame()
                        // Reading shownFrame ties this text to the pager's index state, so each
                        // step redraws it; frame times are epoch seconds, and a dash shows before
                        // frames arrive.
                        Text(frame?.let { TIME.format(Instant.ofEpochSecond(it.time).atZone(ZoneId.systemDefault())) } ?: "–",
                            style = MaterialTheme.typography.titleMedium)
                        IconButton({ step(1) }) { body(ComposableSectionLambda(strings, 22)) }
                    }
                    if (legendShown.value == true) {
                        // Rates are formatted in the view model's unit setting, so a change of
                        // units relabels the legend.
                        Legend(radar.legend, model.getUnitConfig().key)
                    }
                }
            }
            // Drawn last in the Box, so the sheet lies over the map and the top bar.
            if (picked.value != null) {
                PointSheet(picked, model.repository, model, Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    /** CoroutineBlock kind 4: the camera moves to the place, and the radar shows the area around it. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(camera: MapCameraController, settings: LocationSettings) =
        CoroutineBlock(camera, settings, null, 4) as Any as suspend CoroutineScope.() -> Unit

    /** The core's legend: each colour with the rain rate from which it shows, in the units chosen. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun Legend(legend: List<TileColor>, units: String) {
        FlowRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for (step in legend) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(12.dp).background(color(step.color)))
                    // The JSON request is built by hand, with step.value and units inserted
                    // unescaped, so both must already be valid JSON values.
                    Text(Meteo_coreKt.formatValue("{\"kind\":\"rate\",\"value\":${step.value},\"units\":\"$units\"}"),
                        Modifier.padding(start = 4.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** A legend colour, #RRGGBB or #RRGGBBAA. */
    private fun color(hex: String): Color {
        val value = hex.removePrefix("#").toLong(16)
        // In #RRGGBBAA, alpha comes last: "#3366FF80" gives red 0x33, green 0x66, blue 0xFF and
        // alpha 0x80.
        return if (hex.length == 9) {
            Color((value shr 24 and 0xFF).toInt(), (value shr 16 and 0xFF).toInt(), (value shr 8 and 0xFF).toInt(), (value and 0xFF).toInt())
        } else {
            // Any other length is read as #RRGGBB and made opaque: "#3366FF" becomes 0xFF3366FF; a
            // non-hex string makes toLong throw.
            Color(0xFF000000 or value)
        }
    }
}
