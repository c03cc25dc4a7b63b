/*
 * Builds a ProcessScope receiver lambda that calls processFlow with that receiver and the four
 * captured arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun processFlowBlock(
    bootstrap: CoroutineScope,
    worker: FlowWorker,
    mapper: FlowMapper,
    collector: FlowCollectorCallback
): suspend ProcessScope.() -> Unit = {
    processFlow(this, bootstrap, worker, mapper, collector)
}
