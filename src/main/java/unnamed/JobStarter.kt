/*
 * Serialises runs of a suspend action so that, across successive calls, only the newest job stored
 * in JobHolder stays live.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Cancels and waits for the previously started job, then starts a new one for each value.
class JobStarter(
    private val jobHolder: JobHolder,
    private val context: CoroutineScope,
    private val action: suspend (Any?, Any?) -> Any?,
    private val kind: Byte,
) : Starter {
    override suspend operator fun invoke(value: Any?) {
        (jobHolder.job as Job?)?.let { running ->
            if (kind == 0.toByte()) {
                running.cancel(JobCancellation())
            } else {
                running.cancel(JobReplaced())
            }
            running.join()
        }
        // UNDISPATCHED runs the action on the caller's thread up to its first suspension. The
        // action receives the scope itself as its first argument.
        jobHolder.job = context.launch(start = CoroutineStart.UNDISPATCHED) {
            action(context, value)
        }
    }
}
