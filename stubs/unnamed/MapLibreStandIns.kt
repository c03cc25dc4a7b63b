// Stand in for the MapLibre side of MultiStepFunction kind 3 (its map owner, the listener it registers and the
// effect result that undoes it) and for the camera position that CoroutineBlock kind 4 moves the map to, which can't
// run here; only what the code calls. A later task fleshes them out.
package unnamed

import org.maplibre.android.maps.j

/** What kind 3 registers its map listener with: a keeps the listeners. */
class pp1 {
    @JvmField
    val listeners = mutableListOf<uj2>()

    fun a(listener: uj2) {
        listeners.add(listener)
    }
}

/** The map listener of kind 3 (its merged kind 0), over the map view. */
class uj2(@JvmField val map: j, @Suppress("unused") private val kind: Byte)

/** The effect result of kind 3 (its merged kind 3): the owner, listener and map view that disposing it concerns. */
class h2(@JvmField val owner: pp1, @JvmField val listener: uj2, @JvmField val map: j, @Suppress("unused") private val kind: Byte)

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
