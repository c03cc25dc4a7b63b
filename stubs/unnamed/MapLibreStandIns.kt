// androidx.lifecycle's Lifecycle, its observer and the effect result that undoes it, as MultiStepFunction kind 3 ties
// the radar's map view to the screen's lifecycle (adapters over the real Lifecycle), and MapLibre's camera position that
// CoroutineBlock kind 4 moves the map to (MapLibre can't run here); only what the code calls.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

/** androidx.lifecycle's Lifecycle under a short name: holds the real one; a is addObserver. */
class pp1(@JvmField val real: Lifecycle) {
    fun a(listener: uj2) = real.addObserver(listener)
}

/** The observer of kind 3 (its merged kind 0): hands the screen's lifecycle on to the map view. */
class uj2(@JvmField val map: MapView, @Suppress("unused") private val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> map.onStart()
            Lifecycle.Event.ON_RESUME -> map.onResume()
            Lifecycle.Event.ON_PAUSE -> map.onPause()
            Lifecycle.Event.ON_STOP -> map.onStop()
            Lifecycle.Event.ON_DESTROY -> map.onDestroy()
            else -> {}
        }
    }
}

/** The effect result of kind 3 (its merged kind 3): on dispose the observer goes and the map view is destroyed. */
class h2(@JvmField val owner: pp1, @JvmField val listener: uj2, @JvmField val map: MapView, @Suppress("unused") private val kind: Byte) :
    DisposableEffectResult {
    override fun dispose() {
        owner.real.removeObserver(listener)
        map.onDestroy()
    }
}

/**
 * MapLibre's CameraPosition as a camera update gives it: its target and its six values (zoom, tilt, bearing and the
 * like, in MapLibre's order) and padding, where a null target, -1 and a null padding keep what the camera has.
 */
class CameraPositionSpec(@JvmField val target: org.maplibre.android.geometry.LatLng?, a: Double, b: Double, c: Double, d: Double,
    e: Double, f: Double, @JvmField val padding: DoubleArray?) {
    @JvmField
    val values = doubleArrayOf(a, b, c, d, e, f)

    /** This camera with the update's values, other than the ones it keeps. */
    fun updatedBy(update: CameraPositionSpec): CameraPositionSpec {
        val v = DoubleArray(6) { if (update.values[it] == -1.0) values[it] else update.values[it] }
        return CameraPositionSpec(update.target ?: target, v[0], v[1], v[2], v[3], v[4], v[5], update.padding ?: padding)
    }
}
