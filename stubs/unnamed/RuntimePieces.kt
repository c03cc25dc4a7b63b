// compose-runtime's pieces under the names of the app's runtime files (CoroutineScopeImpl, MapKeySet,
// SeekableWriter, TimedChainNode, BitmaskIterationContinuation): thin adapters over the real coroutine context and
// RememberObserver, and the smallest classes where the runtime keeps a type to itself.
package unnamed

import androidx.compose.runtime.RememberObserver
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** kotlin's CoroutineContext in the form CoroutineScopeImpl calls it, over the real context. */
interface TaskContext {
    val real: CoroutineContext

    fun plus(context: TaskContext): TaskContext = TaskContexts.of(real + context.real)

    fun get(key: TaskContextKey): TaskContextElement? = real[key.real]?.let(TaskContexts::element)

    fun minusKey(key: TaskContextKey): TaskContext = TaskContexts.of(real.minusKey(key.real))

    fun fold(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? =
        real.fold(initial) { acc, element -> operation.invoke(acc, TaskContexts.element(element)) }
}

/** kotlin's CoroutineContext.Element in the same form; its real element is a bridge back to it. */
interface TaskContextElement : TaskContext {
    val key: TaskContextKey

    override val real: CoroutineContext get() = ElementBridge(this)
}

/** kotlinx-coroutines' CoroutineExceptionHandler in the same form: the real context sees it as a real handler. */
interface ExceptionHandlerElement : TaskContextElement {
    @Throws(Throwable::class)
    fun handleException(context: TaskContext, exception: Throwable)

    override val real: CoroutineContext get() = HandlerBridge(this)
}

/** kotlin's CoroutineContext.Key: the real key. */
class TaskContextKey(@JvmField val real: CoroutineContext.Key<*>) {
    override fun equals(other: Any?) = other is TaskContextKey && other.real == real

    override fun hashCode() = real.hashCode()
}

/** A code-form element inside a real context. */
open class ElementBridge(@JvmField val owner: TaskContextElement) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = owner.key.real
}

/** A code-form exception handler inside a real context. */
class HandlerBridge(private val handler: ExceptionHandlerElement) : ElementBridge(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        handler.handleException(TaskContexts.of(context), exception)
}

/** Real contexts and elements seen in the code's form. */
object TaskContexts {
    @JvmStatic
    fun of(context: CoroutineContext): TaskContext = if (context is ElementBridge) context.owner else Plain(context)

    @JvmStatic
    fun element(element: CoroutineContext.Element): TaskContextElement =
        if (element is ElementBridge) element.owner else Foreign(element)

    private class Plain(override val real: CoroutineContext) : TaskContext

    private class Foreign(override val real: CoroutineContext.Element) : TaskContextElement {
        override val key = TaskContextKey(real.key)
    }
}

/** The keys that CoroutineScopeImpl looks up. */
object ContextKeys {
    @JvmField
    val EXCEPTION_HANDLER = TaskContextKey(CoroutineExceptionHandler)
}

/** kotlinx-coroutines' CoroutineScope under CoroutineScopeImpl's name. */
interface TaskScope : CoroutineScope

/** kotlinx-coroutines' Job in the two cancel forms that CoroutineScopeImpl calls; [Task] is one. */
interface TaskHandle {
    fun cancel(cause: CancellationException?)

    fun cancelWithCause(cause: Throwable) =
        cancel(cause as? CancellationException ?: CancellationException(cause.message).apply { initCause(cause) })
}

/** The job that CoroutineScopeImpl keeps: [Launcher]'s [Task]. */
interface TaskJob : TaskHandle

/** compose-runtime's RememberObserver in CoroutineScopeImpl's names. */
interface RememberCallbacks : RememberObserver {
    fun start()

    fun stop()

    fun dispose()

    override fun onRemembered() = start()

    override fun onForgotten() = stop()

    override fun onAbandoned() = dispose()
}

/** compose-runtime's LeftCompositionCancellationException (kind 1, the only one created). */
class CompositionCancellation(@Suppress("unused") kind: Byte) :
    CancellationException("The coroutine scope left the composition")

/** CancellationException(message, cause). */
object CancellationUtils {
    @JvmStatic
    fun create(message: String?, cause: Throwable?) = CancellationException(message).apply { cause?.let(::initCause) }
}

/** compose-runtime's composition error context, which the runtime keeps to itself: nothing puts one in a context here. */
open class ErrorContext : TaskContextElement {
    override val key get() = KEY

    companion object {
        @JvmField
        val KEY = TaskContextKey(object : CoroutineContext.Key<ElementBridge> {})
    }
}

/** The error context's step that attaches the composition's trace (ErrorContext's kind 18). */
class ContextualTask(@JvmField val context: ErrorContext, @JvmField val source: Any?, @JvmField val kind: Byte)

/** Attaches an error context's trace to an exception; the error context keeps none here. */
object ErrorReporting {
    @JvmStatic
    fun report(@Suppress("UNUSED_PARAMETER") exception: Throwable, @Suppress("UNUSED_PARAMETER") task: ContextualTask) {
    }
}

/** kotlin's AbstractSet as R8 left it: size is [a]. */
abstract class f1<E> : AbstractSet<E>() {
    abstract fun a(): Int

    override val size: Int get() = a()
}

/** kotlinx-collections-immutable's PersistentSet marker. */
interface ch1

/** The end-of-chain marker of a persistent ordered set's links. */
object y21 {
    @JvmField
    val v = Any()
}

/** A persistent ordered set's links of one element. */
class OrderedLinks(@JvmField val previous: Any?, @JvmField val next: Any?)

/** kotlinx-collections-immutable's PersistentHashMap as compose-runtime keeps it: size g, the empty map h. */
class tg2(private val entries: Map<Any?, Any?>) {
    @JvmField
    val g = entries.size

    fun containsKey(key: Any?) = entries.containsKey(key)

    operator fun get(key: Any?) = entries[key]

    companion object {
        @JvmField
        val h = tg2(emptyMap())
    }
}

/** PersistentOrderedSetIterator: follows the links from the first element. */
class q01(private var nextKey: Any?, private val map: tg2) : Iterator<Any?> {
    override fun hasNext() = nextKey !== y21.v

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val key = nextKey
        nextKey = (map[key] as OrderedLinks).next
        return key
    }
}

/** One op of the change list, with the number of int arguments it takes. */
open class ChangeOp(@JvmField val ints: Int)

object MoveUpOp : ChangeOp(1)
object InsertOp : ChangeOp(0)
object RemoveIndexOp : ChangeOp(2)
object RemoveRangeOp : ChangeOp(3)
object SkipOp : ChangeOp(1)
object SyncOp : ChangeOp(0)
object InsertValuesOp : ChangeOp(0)

/** Where an op's int arguments start, counted back from the end of the data. */
class OpGroup(@JvmField val start: Int)

/** compose-runtime's Operations: ops with their int arguments in [data] up to [limit], and their objects. */
class OpWriter {
    @JvmField var data = IntArray(16)
    @JvmField var limit = 0
    @JvmField var groups = arrayOfNulls<OpGroup>(16)
    @JvmField var groupCount = 0
    @JvmField val objects = ArrayList<Any?>()

    fun writeOp(op: ChangeOp) {
        if (limit + op.ints > data.size) data = data.copyOf(maxOf(data.size * 2, limit + op.ints))
        if (groupCount == groups.size) groups = groups.copyOf(groups.size * 2)
        limit += op.ints
        groups[groupCount++] = OpGroup(op.ints)
    }
}

/** compose-runtime's ChangeList: its operations. */
class Sink {
    @JvmField
    val ops = OpWriter()
}

/** compose-runtime's SlotReader as the change-list writer reads it. */
class SlotTable(@JvmField var size: Int, @JvmField var currentGroup: Int, @JvmField var endIndex: Int) {
    fun snapshot(index: Int) = SlotSnapshot(index)
}

/** The group whose slots the writer re-inserts. */
class SlotSnapshot(@JvmField val index: Int)

/** compose-runtime's IntStack. */
class IntStack {
    private var values = IntArray(8)
    private var size = 0

    fun push(value: Int) {
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }

    /** peekOr: the top value, or [default] when the stack is empty. */
    fun peek(default: Int): Int = if (size > 0) values[size - 1] else default
}

/** A concrete StateRecord of the app's TimedChainNode: one value. */
class TimedChainNodeImpl(timestamp: Long) : TimedChainNode(timestamp) {
    @JvmField
    var value: Any? = null

    override fun link(upNode: TimedChainNode) {
        value = (upNode as TimedChainNodeImpl).value
    }
}

/** compose-runtime's SnapshotIdSet: ids below [lowerBound] in [belowBound], the next 128 as bits. */
class IdBitSet(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val lowerBound: Long,
    @JvmField val belowBound: LongArray?,
)
