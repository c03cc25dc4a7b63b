// Stand in for the MapLibre side of MultiStepFunction kind 3 (its map owner, the listener it registers and the
// effect result that undoes it), which can't run here; only what kind 3 calls. A later task fleshes them out.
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
