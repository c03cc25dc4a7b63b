// compose-runtime's snapshotFlow bookkeeping under the names that observeChanges uses (the runtime served here keeps
// it inside snapshotFlow): over the real snapshot system, a block runs in a snapshot that records what it reads, and
// a change applied later to any of that signals the caller's channel.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.SendChannel

/** Keeps what each caller's block read and signals the caller when an applied change touches it. */
open class ChangeRegistry {
    private val reads = HashMap<SendChannel<Any>, Set<Any>>()

    private val observer = Snapshot.registerApplyObserver { changed, _ ->
        val touched = synchronized(reads) { reads.filterValues { read -> changed.any { it in read } }.keys.toList() }
        touched.forEach { it.trySend(Unit) }
    }

    fun evaluate(changes: SendChannel<Any>, block: () -> Any?): Any? {
        val read = HashSet<Any>()
        val snapshot = Snapshot.takeSnapshot { read.add(it) }
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
            synchronized(reads) { reads[changes] = read }
        }
    }

    fun unsubscribe(changes: SendChannel<Any>) {
        synchronized(reads) { reads.remove(changes) }
    }

    fun dispose() = observer.dispose()
}

/** The registry that one flow uses on its own. */
class DefaultChangeRegistry : ChangeRegistry()

/** Runs a flow's block through its registry. */
class ChangeTracker {
    var registry: Any? = null

    fun evaluate(changes: SendChannel<Any>, block: () -> Any?): Any? = (registry as ChangeRegistry).evaluate(changes, block)
}

/** kotlin's error(). */
fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
