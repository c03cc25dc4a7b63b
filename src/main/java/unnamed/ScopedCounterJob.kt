/*
 * Bumps the host's shared version and runs a ScopeTask in the write scope's context. It can then
 * publish the value as VersionedData, stamped with that version.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class ScopedCounterJob(
    private val counterRef: Ref.IntRef,
    private val host: VersionedStore,
    private val writeScope: ClosableScope,
    private val value: Any?,
    private val notify: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        val vc = host.versionCounter()
        // The version is counted before the closed check, so a closed scope still uses up a
        // version number.
        counterRef.element = (vc.shared.version as AtomicInteger).incrementAndGet()
        if (writeScope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        withContext(writeScope.context, ScopeTask(writeScope, value))
        if (notify) {
            // The hash of a null value is taken as 0.
            host.updates.publish(VersionedData(value?.hashCode() ?: 0, counterRef.element, value))
        }
    }
}
