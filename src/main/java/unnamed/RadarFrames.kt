package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import de.telbevia.weatherpush.ui.RadarGl
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.asinh
import kotlin.math.floor
import kotlin.math.sinh
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.maplibre.android.maps.MapLibreMap
import uniffi.meteo_core.Meteo_coreKt

/** One step of the radar loop: the frame to show next, and whether the last frame is held for a tick (needsDeque). */
class PrefetchStep(val index: Int, val needsDeque: Boolean)

/** The index of the radar frame shown, as state that the screen follows. */
class FramePager {
    private val index = mutableIntStateOf(0)

    fun currentIndex(): Int = index.intValue

    fun select(value: Int) {
        index.intValue = value
    }
}

/**
 * The radar's frames (`radar/v2/frames`) and the one shown; their pixels for the map tile around the place shown, as
 * they come in (CoroutineBlock kind 9 downloads, the core decodes), and the native layer (RadarGl) on the map that
 * shows them with the core's legend and mesh. PeriodicSyncLoop steps through the frames and fetches the next.
 */
class WeatherForecastRepository(private val repository: WeatherRepository) {
    var lastRefreshTime = 0L
    val pagerIndex = FramePager()

    /** Whether the layer is on a map: only then are frames stepped through and fetched. */
    var enabled = false
        private set

    /** Whether the last frame is being held for one more tick. */
    var pendingRefresh = false

    /** The frames that the backend gave no pixels for, which the loop steps over until the next refresh. */
    val activeKeys = HashSet<Long>()

    /** The fetched frames' pixels (one byte each, 0 dry, else a step of the legend), by frame time. */
    val forecastState = HashMap<Long, ByteArray>()

    /** The frames being fetched. */
    val pendingDownloads = HashMap<Long, PrefetchStep>()

    /** The legend: the rain rates (mm/h) from which each colour shows. */
    val legend: List<TileColor> =
        JsonSupport.json.decodeFromString(ListSerializer(TileColor.serializer()), Meteo_coreKt.radarLegend("rain"))

    private val frames = mutableStateOf<RadarLayer?>(null)
    private var tile: RadarTile? = null
    private var map: MapLibreMap? = null
    private var gl: RadarGl? = null

    fun currentEntry(): RadarLayer? = frames.value

    fun shownFrame(): RadarFrame? = currentEntry()?.entries?.getOrNull(pagerIndex.currentIndex())

    /** Fetches the frames; the frame shown stays, at first the latest that is not a forecast. */
    fun refresh(scope: CoroutineScope) {
        lastRefreshTime = System.currentTimeMillis()
        scope.launch {
            val layer = try {
                repository.fetchRadarFrames()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } ?: return@launch
            val shown = shownFrame()?.key
            frames.value = layer
            forecastState.keys.retainAll(layer.entries.map { it.key }.toSet())
            activeKeys.clear()
            val now = System.currentTimeMillis() / 1000
            val index = layer.entries.indexOfFirst { it.key == shown }.takeIf { it >= 0 }
                ?: layer.entries.indexOfLast { it.time <= now }.coerceAtLeast(0)
            addLayer()
            selectEntry(index, scope, false)
        }
    }

    /**
     * Shows the frame at index, fetching it first if its pixels aren't there. following tells whether it directly follows
     * the one shown; the layer takes any frame at once, so that changes nothing here.
     */
    fun selectEntry(index: Int, scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") following: Boolean) {
        val layer = currentEntry() ?: return
        val frame = layer.entries.getOrNull(index) ?: return
        pagerIndex.select(index)
        val pixels = forecastState[frame.key]
        if (pixels != null) {
            gl?.setFrame(pixels, RadarTile.SIZE, RadarTile.SIZE, frame.time.toDouble())
        } else if (frame.key !in pendingDownloads && frame.key !in activeKeys) {
            scope.launch { downloadEntry(layer, PrefetchStep(index, pendingRefresh), scope) }
        }
    }

    /** Fetches a frame's pixels for the tile shown; the layer gets them if the frame is the one shown by then. */
    suspend fun downloadEntry(snapshot: RadarLayer, step: PrefetchStep, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val key = snapshot.entries[step.index].key
        val area = tile ?: return
        pendingDownloads[key] = step
        try {
            @Suppress("UNCHECKED_CAST")
            val body = withContext(Dispatchers.IO,
                CoroutineBlock(repository, TileRequest(area.path(snapshot.url, key)), null, 9) as suspend CoroutineScope.() -> ByteArray)
            val pixels = Meteo_coreKt.radarDecode_BltQuoY(body, 0, RadarTile.SIZE) ?: throw IOException("frame $key has no pixels")
            if (area != tile) {
                return
            }
            forecastState[key] = pixels
            if (shownFrame()?.key == key) {
                gl?.setFrame(pixels, RadarTile.SIZE, RadarTile.SIZE, key.toDouble())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            activeKeys.add(key)
        } finally {
            pendingDownloads.remove(key)
        }
    }

    /** The radar's area becomes the tile around the point; the frames fetched for another one go. */
    fun showArea(latitude: Double, longitude: Double, scope: CoroutineScope) {
        val around = RadarTile.around(latitude, longitude)
        if (around == tile) {
            return
        }
        tile = around
        forecastState.clear()
        activeKeys.clear()
        gl?.setGeometry(legend, around.mesh())
        selectEntry(pagerIndex.currentIndex(), scope, false)
    }

    /** The map to draw on: the layer goes on it once the frames are known. */
    fun attach(map: MapLibreMap) {
        this.map = map
        addLayer()
    }

    fun detach() {
        gl?.close()
        gl = null
        map = null
        enabled = false
    }

    private fun addLayer() {
        val map = map ?: return
        val layer = currentEntry() ?: return
        if (gl != null) {
            return
        }
        val radar = RadarGl(layer.url)
        gl = radar
        map.addLayer(radar.createLayer())
        tile?.let { radar.setGeometry(legend, it.mesh()) }
        enabled = true
        val frame = shownFrame() ?: return
        forecastState[frame.key]?.let { radar.setFrame(it, RadarTile.SIZE, RadarTile.SIZE, frame.time.toDouble()) }
    }
}

/** A download from the backend (CoroutineBlock kind 9): its path under the API. */
class TileRequest(@JvmField val path: String)

/** The map tile at the radar's zoom that holds a point: where its frames are fetched from and where the core lays them. */
data class RadarTile(val x: Int, val y: Int) {
    fun path(template: String, time: Long): String =
        template.replace("{time}", time.toString()).replace("{z}", ZOOM.toString()).replace("{x}", x.toString()).replace("{y}", y.toString())

    /** The core's triangles that lay the tile's image over its bounds on the map. */
    fun mesh(): FloatArray {
        val bounds = "{\"west\":${longitude(x)},\"south\":${latitude(y + 1)},\"east\":${longitude(x + 1)},\"north\":${latitude(y)}}"
        return JsonSupport.json.decodeFromString(ListSerializer(Float.serializer()), Meteo_coreKt.radarMesh(bounds)).toFloatArray()
    }

    companion object {
        const val ZOOM = 6
        /** A frame's pixels per side. */
        const val SIZE = 256
        private const val TILES = 1 shl ZOOM

        fun around(latitude: Double, longitude: Double) = RadarTile(
            floor((longitude + 180) / 360 * TILES).toInt().coerceIn(0, TILES - 1),
            floor((1 - asinh(tan(Math.toRadians(latitude))) / PI) / 2 * TILES).toInt().coerceIn(0, TILES - 1),
        )

        private fun longitude(x: Int) = x * 360.0 / TILES - 180

        private fun latitude(y: Int) = Math.toDegrees(atan(sinh(PI * (1 - 2.0 * y / TILES))))
    }
}

/** The radar map's camera: the place it shows and the map it moves (CoroutineBlock kind 4); refresh shows the radar there. */
class MapCameraController(private val radar: WeatherForecastRepository, private val scope: CoroutineScope) {
    @JvmField
    var location: LocationSettings? = null

    @JvmField
    var map: MapLibreMap? = null

    fun refresh() {
        location?.let { radar.showArea(it.latitude, it.longitude, scope) }
    }
}
