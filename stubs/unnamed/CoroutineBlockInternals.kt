@file:OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)

// kotlinx-coroutines, kotlin and material3 pieces that CoroutineBlock's library kinds name: the blocking bridge of
// kind 6 (its event loop's interceptor is internal to kotlinx-coroutines, so nothing in the build creates kind 6) and
// the swipe-to-dismiss state that kind 8 reads. Thin adapters over the real libraries where there are some, the
// smallest classes where the real one is internal.
package unnamed

import java.io.Closeable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith

/** kotlinx-coroutines' Job under CoroutineBlock's name; each job that [Launcher] starts is one. */
interface CancellableHandle : Job

/** A CoroutineContext.Element under CoroutineBlock's name. */
interface CoroutineContextElement : CoroutineContext.Element

/** kotlin's ContinuationInterceptor under CoroutineBlock's name. */
interface Interceptor : CoroutineContextElement

/** ContinuationInterceptor.Key under CoroutineBlock's name. */
object InterceptorKey {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val INSTANCE = ContinuationInterceptor.Key as CoroutineContext.Key<CoroutineContextElement>
}

/** GlobalScope. */
object GlobalScopeRef {
    @JvmField
    val INSTANCE: CoroutineScope = GlobalScope
}

/** CoroutineStart. */
object StartMode {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

/** The state of a Deferred that has not completed (kotlinx-coroutines' Incomplete). */
interface IncompleteState

/** CompletableDeferred, with the state as compiled code reads it. */
class DeferredResult(@JvmField val real: CompletableDeferred<Any?>) {
    fun getState(): Any? = if (real.isCompleted) real.getCompleted() else PENDING

    fun getCompleted(): Any? = real.getCompleted()

    private companion object {
        val PENDING = object : IncompleteState {}
    }
}

/** CompletableDeferred(). */
object Deferreds {
    @JvmStatic
    fun create(): DeferredResult = DeferredResult(CompletableDeferred())
}

/** Kind 6's launched block (the merged suspend lambda's kind 25): runs the block and completes the deferred with its outcome. */
class ForwardingBlock(
    private val deferred: DeferredResult,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("unused") completion: Any?,
    @Suppress("unused") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deferred.real.completeWith(runCatching {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
        })
    }
}

/** Kind 6's wait (the merged suspend lambda's kind 14): the deferred's value. */
class AwaitBlock(private val deferred: DeferredResult, @Suppress("unused") completion: Any?, @Suppress("unused") kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.real.await()
}

/** kotlin's closeFinally: closes after a failure, keeping the failure. */
object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try {
            closeable.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }
}

/** kotlin's collectionSizeOrDefault under CoroutineBlock's name. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = CollectionSizing.sizeOrDefault(iterable, default)
}

/** kotlin's toSet. */
object CollectionConversions {
    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
}

// Kind 8: material3's SwipeToDismissBoxState, whose anchored-drag state is internal to material3.

/** SwipeToDismissBoxValue. */
enum class SwipeValue { StartToEnd, EndToStart, Settled }

/** compose-runtime's State under CoroutineBlock's name. */
interface ValueHolder : yh3

/** compose-runtime's FloatState under CoroutineBlock's name. */
interface FloatHolder {
    fun getFloat(): Float

    fun floatValue(): Float = getFloat()
}

/** The anchored-drag state: its current value (a [ValueHolder]) and the velocity of the last drag (a [FloatHolder]). */
class AnchoredDrag(@JvmField val currentValue: Any?, @JvmField val velocity: Any?)

/** SwipeToDismissBoxState: its anchored-drag state. */
class SwipeState(@JvmField val dragState: AnchoredDrag)
