@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

// kotlin-stdlib and kotlinx-coroutines in the compiled forms that decompiled code calls: suspend functions take the
// caller's continuation as their last argument and may return COROUTINE_SUSPENDED. Thin adapters over the real
// libraries.
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * kotlin's SuspendLambda as decompiled lambdas override it: create takes the completion first, and each step
 * gets the result unboxed (the value, or the failure that [ResultUtils.throwOnFailure] throws). A lambda that
 * overrides the real forms instead (TimedCallCoroutine, whose import of the real class yields to this one) keeps them.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?) {

    val callContext: CoroutineContext get() = context

    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = throw UnsupportedOperationException()

    open fun invokeStep(obj: Any?): Any? = throw UnsupportedOperationException()

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeStep(result.value)
}

/** Runs a suspend block for a caller that passes its continuation. */
fun <T> suspendCall(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** withContext. */
object ContextSwitch {
    fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T, completion: Continuation<*>): Any? =
        suspendCall(completion) { withContext(context, block) }
}

/** delay and awaitCancellation. */
object Delays {
    fun delay(timeMillis: Long, completion: Continuation<*>): Any? = suspendCall(completion) { kotlinx.coroutines.delay(timeMillis) }

    /** delay on a timed call's scheduler. */
    fun delay(@Suppress("UNUSED_PARAMETER") scheduler: TimeScheduler, timeMillis: Long, completion: Continuation<*>): Any? =
        delay(timeMillis, completion)

    fun awaitCancellation(completion: Continuation<*>): Any? = suspendCall(completion) { kotlinx.coroutines.awaitCancellation() }
}

/** Job and context checks. */
object CoroutineHelpers {
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    fun ensureActive(job: Job) = job.ensureActive()

    @OptIn(ExperimentalComposeApi::class)
    fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** Job.join. */
fun Job.join(completion: Continuation<*>): Any? = suspendCall(completion) { join() }

/** ReceiveChannel.receive. */
fun <E> ReceiveChannel<E>.receive(completion: Continuation<*>): Any? = suspendCall(completion) { receive() }

/** Flow.collect. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, completion: Continuation<*>): Any? =
    suspendCall(completion) { collect(collector) }

/** KotlinNothingValueException: a call that returns Nothing returned. */
class UnreachableException(@Suppress("unused") kind: Int) : RuntimeException()

/** Another of the code's names for [CollectionSizing]. */
typealias IterableSizes = CollectionSizing

/** An iterator over a list from an index on. */
fun EntryIterator(items: List<*>, index: Int): ListIterator<Any?> = items.listIterator(index)

/** Intrinsics.areEqual. */
object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** Intrinsics' failures. */
object Errors {
    /** gson's JsonIOException for a type it cannot construct. */
    @JvmStatic
    fun k(message: String, type: java.lang.reflect.Type): Nothing = throw com.google.gson.JsonIOException(message + type)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun nothingReturned(): Nothing = throw KotlinNothingValueException()

    /** illegalState under ForecastCache's name. */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** throwIllegalArgumentException under ColorSpace's name. */
    @JvmStatic
    fun n(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** illegalState (error(message)) under CoroutineBlock's and TimedCallCoroutine's name. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Intrinsics' illegalState under ActionTask's name. */
object Preconditions {
    @JvmStatic
    fun illegalState(message: String): Nothing = Errors.illegalState(message)
}

/** NoWhenBranchMatchedException. */
object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** noBranchMatched under PointInfoContent's name. */
    @JvmStatic
    fun noBranch(): Nothing = noBranchMatched()
}

/** kotlin's EmptyList under the initial settings load's name. */
typealias EmptyItems = EmptyListHolder
