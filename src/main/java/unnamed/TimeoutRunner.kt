/*
 * Runs a scroll animation at Default priority. The ScrollBlock is given this coroutine's job, and
 * the owner is marked as animating meanwhile. Queued requests are drained when the scroll
 * succeeds.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class TimeoutRunner(
    private val owner: ScrollOwner,
    private val delegate: ScrollAnimation,
    private val block: ScrollSpec,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val y = owner.requests
        val job = scope.coroutineContext.job
        var e: CancellationException? = null
        try {
            owner.animating = true
            owner.scrollController.scroll(
                MutatePriority.Default,
                ScrollBlock(delegate, owner, block, timeoutMillis, job)
            )
            y.drain()
        } catch (cause: CancellationException) {
            // The cause is kept so that completeAll can finish the queued requests with it. Other
            // exceptions leave e null.
            e = cause
            throw cause
        } finally {
            // This runs on success, cancellation or failure, so the flags are always reset.
            owner.animating = false
            y.completeAll(e)
            owner.pending = false
        }
    }
}
