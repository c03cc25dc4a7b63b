@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")

// kotlin-stdlib and kotlinx-coroutines under the names that the app's coroutine pieces use (continuation
// frames, the lazy standalone coroutine, semaphore segments, a shared-flow slot, transformLatest's blocks): thin
// adapters over the real libraries where they have the type, else the smallest classes carrying the members that
// those pieces use. Nothing in the app creates these pieces.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.NotCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.resumeCancellableWith
import sun.misc.Unsafe

/** kotlin's Continuation under the frames' names; every frame and wrapped continuation answers to all of them. */
interface x60 : Continuation<Any?>

interface TaskContinuation : x60

interface ContinuationHandle : TaskContinuation

interface s6 : ContinuationHandle

/** A library continuation under the code's names. */
class ContinuationView(@JvmField val real: Continuation<Any?>) : s6, Continuation<Any?> by real

/** kotlin's ContinuationImpl: a suspend function's frame; invokeSuspend gets the result as compiled code sees it. */
abstract class SuspendBase(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?), s6

abstract class BaseContinuation(completion: ContinuationHandle?) : SuspendBase(completion)

/** ContinuationImpl with invokeSuspend under its short name t. */
abstract class z60(completion: x60?) : SuspendBase(completion) {
    abstract fun t(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = t(result.value)
}

/** kotlin's COROUTINE_SUSPENDED marker. */
object h80 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** createCoroutineUnintercepted and intercepted, with the continuation under the code's names. */
object CoroutineStarts {
    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<Any?, Any?, Any?>): TaskContinuation {
        val created = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        return created as? TaskContinuation ?: ContinuationView(created as Continuation<Any?>)
    }

    @JvmStatic
    fun intercepted(continuation: TaskContinuation): Continuation<Any?> =
        ((continuation as? ContinuationView)?.real ?: continuation).intercepted()
}

/** resumeCancellableWith, the library's dispatch failure handed on under the code's name. */
@OptIn(InternalCoroutinesApi::class)
object Dispatching {
    @JvmStatic
    fun resumeCancellable(continuation: Continuation<Any?>, value: Any?) {
        try {
            continuation.resumeCancellableWith(Result.success(value))
        } catch (e: kotlinx.coroutines.DispatchException) {
            throw DispatchException(e.cause)
        }
    }
}

/** kotlinx-coroutines' DispatchException: the dispatcher's failure in wrapped. */
class DispatchException(@JvmField val wrapped: Throwable) : Exception(wrapped)

/** CoroutineContext under the code's names. */
interface x70 : CoroutineContext

interface CoroutineCtx : x70

/** kotlinx-coroutines' AbstractCoroutine: execute is its onStart; a FailureResult completes it with that failure. */
@OptIn(InternalCoroutinesApi::class)
abstract class CoroutineBase(context: CoroutineCtx, active: Boolean) : AbstractCoroutine<Any?>(context, true, active) {
    open fun execute() {
    }

    final override fun onStart() = execute()

    fun resumeWith(failure: FailureResult) = resumeWith(Result.failure<Any?>(failure.exception))
}

/** What decides for a context whether it applies (AcceptAllFilter's base); the code shows only Q. */
abstract class z70 {
    abstract fun Q(context: x70): Boolean
}

/** The fallback that AcceptAllFilter holds; the code reads nothing of it. */
class ld0

object eh0 {
    @JvmField
    val a = ld0()
}

/** kotlinx-coroutines' Symbol as the code builds it (kind 2): a named marker. */
class ClosedMarker(@JvmField val symbol: String, @Suppress("unused") kind: Byte) {
    override fun toString() = "<$symbol>"
}

/** StateFlow's NONE marker. */
object ci3 {
    @JvmField
    val a = ClosedMarker("NONE", 2)
}

/** The shared flow that a slot belongs to. */
interface g1

/** kotlinx-coroutines' AbstractSharedFlowSlot: a (allocateLocked) and b (freeLocked, the continuations to resume). */
abstract class h1 {
    abstract fun a(guardInput: g1): Boolean

    abstract fun b(guardInput: g1): Array<x60?>
}

/** kotlinx-coroutines' NotCompleted. */
interface Releasable : NotCompleted

/**
 * kotlinx-coroutines' ConcurrentLinkedListNode: the node after this one is getParent; e and cleanup are remove.
 * isDead is isRemoved.
 */
abstract class ReferenceNode(prev: ReferenceNode?) : ConcurrentLinkedListNode<ReferenceNode>(prev) {
    abstract fun isDead(): Boolean

    final override val isRemoved: Boolean get() = isDead()

    fun getParent(): ReferenceNode? = next

    fun e() = remove()

    fun cleanup() = remove()
}

/** The Unsafe that Segment's fields are read and swapped through. */
object UnsafeHolder {
    @JvmField
    val UNSAFE: Unsafe = UnsafeAccess.a
}

/** Where a segment keeps the node after it. */
object Segment {
    @JvmField
    val NEXT_OFFSET: Long = UnsafeAccess.a.objectFieldOffset(ConcurrentLinkedListNode::class.java.getDeclaredField("_next\$volatile"))
}

/** kotlinx-coroutines' semaphore: a segment's slot count. */
object o83 {
    @JvmField
    val a = 16
}

/** kotlinx-coroutines' SemaphoreSegment: o83.a slots; a cancelled waiter's slot counts as cleaned. */
class p83(id: Long, prev: p83?, pointers: Int) : RefCountedNode(id, prev, pointers) {
    override fun getRefLimit(): Int = o83.a

    override fun dispatch(messageType: Int, view: x70?) = acquireRef()
}

/** An exception without a stack trace keeps this one. */
object StackTraces {
    @JvmField
    val EMPTY = emptyArray<StackTraceElement>()
}

/** kotlin's Sequence. */
interface t83 : Sequence<Any?>

/** The owner that StateSupplier reads: w directly, x through its initializer. */
class l73(@JvmField val w: Any?, @JvmField val x: Function0<Any?>)

/** What StateSupplier hands out from x. */
interface xi1

// Owners of the suspend functions whose frames the app keeps (ChainedContinuation, ResumeOuterContinuation,
// StateMachineContinuation, SuspendWrapper, SuspendContinuation, SuspendContinuation2, SuspendingContinuation). The
// functions' bodies are not in the code: the owners declare them, the static ones cannot run.

interface l82 {
    fun b(value: Any?, completion: Continuation<*>): Any?
}

interface ResumeOuter {
    fun execute(value: Any?, completion: Continuation<*>): Any?
}

interface ResumeState

interface StateMachine {
    fun resume(first: Any?, second: Any?, completion: Continuation<*>): Any?
}

interface Frame

interface el3 {
    fun m(value: Long, other: Any?, completion: Continuation<*>): Any?
}

interface MutatorLock

interface Collector

interface ScopeHandle

interface FlowKind

interface ProgressState

/** compose-runtime's State under ObservableState's and ToggleState's name (MutableStateHolder is one). */
interface StateHolder {
    companion object {
        /** The waiters of TaggedLambda's case 14 (an interface keeps no instance fields). */
        @JvmField val waiters = WaiterQueue()
    }
}

object MutexOps {
    @JvmStatic
    fun run(first: Any?, second: Any?, completion: Continuation<*>): Any? =
        throw UnsupportedOperationException("MutexOps.run is not in the code")
}

object SuspendHelpers {
    @JvmStatic
    fun step(first: Any?, second: Any?, completion: Continuation<*>): Any? =
        throw UnsupportedOperationException("SuspendHelpers.step is not in the code")
}

object SuspendingHelpers {
    @JvmStatic
    fun collectSuspending(source: Any?, time: Long, content: Any?, completion: Continuation<*>): Any? =
        throw UnsupportedOperationException("SuspendingHelpers.collectSuspending is not in the code")
}

// BufferedFlowCollector's base and the pieces it names: a collector that launches its tasks in its scope.

interface FlowSource

interface Gate

interface EmittedItem

interface ConsumerFn

/** The scope that the collector launches in. */
interface Dispatcher : g80

/** A transform run with a coroutine of SyncCoroutine and the caller's continuation. */
interface TransformFunction {
    fun invoke(coroutine: Any?, continuation: s6): Any?
}

/** The gates' markers. */
object Sentinels {
    @JvmField
    val UNSET = ClosedMarker("UNSET", 2)

    @JvmField
    val CLOSED = ClosedMarker("CLOSED", 2)
}

abstract class BufferedBase(
    @Suppress("unused") source: FlowSource,
    @Suppress("unused") conflate: Boolean,
    private val scope: Dispatcher,
    @JvmField var consumer: ConsumerFn?,
) {
    @JvmField
    var open = false

    fun getCoroutineScope(): g80 = scope

    abstract fun produce(initial: SyncCoroutine, context: s6): Any?

    abstract fun scheduleAt(refresh: Long)

    abstract fun emitItem(value: EmittedItem)

    abstract fun isReady(): Boolean
}

/** The collector's launched blocks (kinds 8 and 9); their bodies are not in the code. */
class SyncCoroutine(
    @Suppress("unused") first: Any?,
    @Suppress("unused") second: Any?,
    @Suppress("unused") consumer: ConsumerFn?,
    @Suppress("unused") completion: Continuation<*>?,
    @Suppress("unused") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

/** The collector's scheduled block; its body is not in the code. */
class ReadyTask(@Suppress("unused") owner: BufferedBase, @Suppress("unused") refresh: Long, @Suppress("unused") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

// transformLatest: TransformingFlow is its flow, InvokeContinuation its blocks, JobStarter (LatestValueCollector)
// its collector.

/** kotlinx-coroutines' ChannelFlowTransformLatest: the upstream flow and the transform run for each value. */
class TransformingFlow(@JvmField val flow: Flow<Any?>, private val block: suspend FlowCollector<Any?>.(Any?) -> Unit) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) = collector.block(value)
}

/** kotlinx-coroutines' FlowCollector, emitting through invoke. */
interface Starter : FlowCollector<Any?> {
    suspend operator fun invoke(value: Any?)

    override suspend fun emit(value: Any?) = invoke(value)
}

/** Where the job started for the latest value is kept: the collect block's captured reference. */
class JobHolder(private val ref: Ref.ObjectRef<Any?> = Ref.ObjectRef()) {
    var job: Any?
        get() = ref.element
        set(value) {
            ref.element = value
        }
}

/** kotlinx-coroutines' ChildCancelledException. */
class JobCancellation : CancellationException("Child of the scoped flow was cancelled")

/** The cancellation of a job that a newer value replaced (JobStarter's other kinds). */
class JobReplaced : CancellationException()

/** transformLatest's collector: JobStarter kind 0 over the block's reference, running owner's transform per value. */
@Suppress("FunctionName")
fun LatestValueCollector(previous: Ref.ObjectRef<Any?>, scope: CoroutineScope, owner: TransformingFlow,
    collector: FlowCollector<Any?>, kind: Int): Starter =
    JobStarter(JobHolder(previous), scope, { _, value -> owner.transform(collector, value) }, kind.toByte())

// processFlowBlock's parameters and the function it runs; that function's body is not in the code.

interface ProcessScope

interface FlowWorker

interface FlowMapper

interface FlowCollectorCallback

@Suppress("UNUSED_PARAMETER")
suspend fun processFlow(scope: ProcessScope, bootstrap: CoroutineScope, worker: FlowWorker, mapper: FlowMapper,
    collector: FlowCollectorCallback): Unit = throw UnsupportedOperationException("processFlow is not in the code")
