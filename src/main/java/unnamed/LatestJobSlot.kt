package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class LatestJobSlot(
    private val latestJob: AtomicReference<CancellableContinuation<Nothing>?>,
    private val runner: TaskRunner
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = ProcessKeys.Latest

    // Cancels the call that was waiting before and stays suspended until this call is cancelled in turn.
    suspend fun runExclusive(block: suspend CoroutineScope.() -> Unit): Nothing =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(RunnerCancellation(runner, 1))
            // The atomic swap lets each concurrent call cancel only its own predecessor.
            latestJob.getAndSet(continuation)?.cancel(null)
            // Nothing here resumes the continuation, so only cancellation ends it.
            runner.run(block)
        }
}
