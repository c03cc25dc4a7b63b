// Library internals that ActionTask's library kinds name: 6 a completion count, 7 and 13 launched blocks, 8 and 9
// compose-foundation's bring-into-view and scrolling, 10 WorkManager's network constraint, 11 a selection, 12 an entry
// registry, 14 material3's sheet, 15 compose-ui's layer outline, 16 a key reader, 19 the pooling container. Each is
// the smallest class carrying the members those kinds use; nothing in the build creates those kinds.
package unnamed

import android.net.ConnectivityManager
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/** Kind 6: what completes, the count it holds and the slot it counts for. */
abstract class Completer {
    abstract fun complete()
}

class CounterHolder(@JvmField val counter: AtomicCounter)

class Slot(@JvmField val index: Int)

/** Kinds 7, 13 and 14: what is waited for and the blocks launched for it. */
abstract class Scanner {
    abstract fun isReady(): Boolean
}

interface RequestSource

class NoCallback(private val scanner: Scanner, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

class SuspendBlock(private val source: RequestSource, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

class SheetBlock(private val sheet: SheetState, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

/** material3's SheetState: its anchored state's confirmValueChange. */
class SheetState(@JvmField val anchoredState: AnchoredState) {
    /** The anchored-drag state under TaggedLambda's name. */
    @JvmField val draggable = anchoredState
}

class AnchoredState(@JvmField val confirmChange: (Any?) -> Any?) {
    /** The offset, NaN until the anchors are known. */
    @JvmField val offsetState: FloatHolder = object : FloatHolder {
        override fun getFloat() = Float.NaN
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** compose-ui's LayoutCoordinates. */
interface Coordinates

/** compose-ui's NodeCoordinator: a LayoutCoordinates (kind 8) and the owner of its layer's outline (kind 15). */
abstract class Coordinator : Coordinates {
    @JvmField var lastShape: LayerShape? = null
    @JvmField var lastClip = false
    @JvmField var lastBounds: Bounds? = null
    @JvmField var lastPixelBounds: Bounds? = null
    @JvmField var initialized = false
    @JvmField var layoutNode: LayerNode? = null

    companion object {
        @JvmField val SHARED_SCOPE = LayerScope()
    }
}

abstract class LayerNode {
    abstract fun invalidateLayer()
}

/** compose-ui's graphics layer scope: the shape, clip and outline of a layer. */
class LayerScope {
    @JvmField var shape: LayerShape? = null
    @JvmField var clip = false
    @JvmField var size = 0L
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density: Density = Density(1f)
    @JvmField var outline: ShapeOutline? = null
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin = TransformOrigins.of(0.5f, 0.5f)
}

interface LayerShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): ShapeOutline?
}

abstract class ShapeOutline {
    abstract fun bounds(): Bounds?
}

/** Kind 8: the bring-into-view node, what gives its bounds, and the scrolling container that it asks. */
interface BoundsProvider

abstract class BringIntoViewModifier(@JvmField val responder: ScrollResponder) {
    abstract fun localBounds(coordinates: Coordinator, provider: BoundsProvider): Bounds?

    companion object {
        @JvmStatic
        fun boundsOf(node: BringIntoViewModifier, coordinates: Coordinator, provider: BoundsProvider): Bounds? =
            node.localBounds(coordinates, provider)
    }
}

/** Kind 9: foundation's ContentInViewNode: its queued requests and focus tracking. */
abstract class ScrollResponder(@JvmField val requests: RequestQueue) {
    @JvmField var viewportSize = 0L
    @JvmField var trackingFocus = false
    @JvmField var focusedBounds: Function0<Any?>? = null

    abstract fun relocationOffset(bounds: Bounds, containerSize: Long, offset: Long): Long

    abstract fun currentSize(): Long

    abstract fun isVisible(bounds: Bounds): Boolean

    abstract fun computeTarget(coordinates: Coordinates, offset: Long): Any?

    companion object {
        @JvmStatic
        fun isVisible(responder: ScrollResponder, bounds: Bounds, size: Long, offset: Long, mask: Int): Boolean = responder.isVisible(bounds)
    }
}

class RequestQueue(@JvmField val vector: ItemStore)

/** compose-runtime's MutableVector: its items and size. */
class ItemStore {
    @JvmField var items = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun removeAt(index: Int): Any? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return item
    }

    /** MutableVector's add, under ItemAddHandler's name. */
    fun addItem(item: ItemAdd) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }
}

class Request(@JvmField val bounds: Function0<Any?>, @JvmField val continuation: RequestContinuation)

interface RequestContinuation {
    fun resume(value: Any?)
}

/** kotlin's ObjectRef and BooleanRef. */
class TargetHolder {
    @JvmField var value: Any? = null
}

class Flag {
    @JvmField var value = false
}

/** Kind 10: WorkManager's network callback, its logger and tag. */
open class ConstraintNetworkCallback : ConnectivityManager.NetworkCallback()

object NetworkConstraints {
    @JvmField val TAG = WorkLogger.createTag("NetworkRequestConstraintController")
}

/** Kind 11: a selection, what it is made from, and the palette paired with it. */
interface ValueState : State<Any?>

class PresenterConfig(@JvmField val state: Any?)

class Presenter(@JvmField val config: PresenterConfig)

interface Selectable

interface SelectionValue

open class Palette

class SelectionPair(@JvmField val palette: Palette?, @JvmField val value: SelectionValue?)

class SelectionItem(@JvmField val presenter: Presenter, @JvmField val value: SelectionValue?, @JvmField val selectable: Selectable,
    @JvmField val pair: SelectionPair)

/** Kind 12: a host's registry of entries by key. */
class Host(@JvmField val owner: Any?)

class Registry {
    @JvmField var entries: EntryMap? = null
}

class EntryMap : HashMap<Any?, Any?>()

interface EntryKey

class Entry(@JvmField val registry: Registry) {
    @JvmField var released = true
}

/** Kind 16: a position in what a reader reads (ActionTask's Marker), the reader, the keys and their source. */
class Anchor

abstract class ItemReader {
    @JvmField var position = 0

    abstract fun skip(count: Int)

    abstract fun positionOf(anchor: Anchor): Int

    abstract fun keysFrom(position: Int): List<Any?>
}

class KeyEntry(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val group: Int?)

interface KeySource {
    fun keysAfter(group: Int?): List<Any?>

    fun cursor(): Any?
}

class KeySnapshot(@JvmField val keys: List<Any?>, @JvmField val cursor: Any?)

/** Kind 19: the pooling container's view, its attach listener, a listener of it and the listeners it holds. */
abstract class HostView(context: android.content.Context) : View(context)

interface AttachStateListener : View.OnAttachStateChangeListener

abstract class ViewListener {
    companion object {
        @JvmStatic
        fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    }
}

class ViewRegistry private constructor() {
    @JvmField val listeners = ArrayList<Any?>()

    companion object {
        private val registries = WeakHashMap<View, ViewRegistry>()

        @JvmStatic
        fun forView(view: View): ViewRegistry = synchronized(registries) { registries.getOrPut(view) { ViewRegistry() } }
    }
}
