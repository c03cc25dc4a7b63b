/*
 * Counts the service's query, either directly or, in Background mode, through a CountTask in the
 * environment's context. It then awaits the gate, and any failure there is published as a
 * RunFailure with that count before being rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryCoroutine(
    private val service: ServiceHolder,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val count = if (service.options.mode != RunMode.Background) {
            service.query().count().toInt()
        } else {
            val pending: QueryResult? = null
            withContext(service.environment.context, CountTask(service, pending, null)).toInt()
        }

        try {
            service.gate.await()
        } catch (e: Throwable) {
            service.failures.publish(RunFailure(e, count))
            throw e
        }
    }
}
