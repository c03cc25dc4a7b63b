// androidx.datastore internals (and a few coroutine pieces) that RefreshSuspendLambda's library kinds (4, 6, 7, 8)
// name; nothing in the build creates those kinds, so these are the declarations they call.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** DataStoreImpl: its cached state and the runner of its updates. */
interface PreferenceStore {
    val stateHolder: StoreStateHolder

    fun updateRunner(): UpdateRunner

    fun readAndInit(completion: Continuation<*>): Any?
}

/** DataStoreImpl's in-memory cache of its state. */
interface StoreStateHolder {
    fun current(): StoreState
}

/** Runs a store update under the store's lock. */
interface UpdateRunner {
    fun run(block: TransformLambda, completion: Continuation<*>): Any?
}

/** DataStoreImpl's Message.Update: the transform, the caller's context and the state the caller saw. */
interface UpdateMessage {
    val transform: Any?
    val callerContext: CoroutineContext
    val lastState: StoreState?
}

/** The update's acknowledgement (a CompletableDeferred). */
interface StoreCallback

/** DataStore's State under CoroutineBlock's name. */
abstract class TrackedState

/** DataStore's State. */
sealed class StoreState : TrackedState()

/** DataStore's Data state under CoroutineBlock's name: the version of the data it holds. */
sealed class VersionedState(@JvmField val version: Int) : StoreState()

/** State: data read. */
class DataState(@JvmField val hash: Int, version: Int, @JvmField val value: Any?) : VersionedState(version)

/** State: the last read failed. */
class ReadExceptionState(@JvmField val error: Throwable, @JvmField val version: Int) : StoreState()

/** State: the store is closed for good. */
class FinalState(@JvmField val error: Throwable) : StoreState()

/** State: nothing read yet. */
class UninitializedState : StoreState()

/** State: a read is in progress. */
class PendingState : StoreState()

/** The transform-and-write step of an update. */
class TransformLambda(
    @JvmField val store: PreferenceStore,
    @Suppress("unused") completion: Continuation<*>?,
    @JvmField val callerContext: CoroutineContext,
    @JvmField val transform: Any?,
    @Suppress("unused") extra: Any?,
)

/** The read-and-initialise step of a store. */
class InitLambda(@JvmField val store: PreferenceStore, @Suppress("unused") completion: Continuation<*>?)

/** DataStoreImpl.readAndInit. */
object ReadSupport {
    fun readAndInit(block: InitLambda, completion: Continuation<*>): Any? = block.store.readAndInit(completion)
}

/** SimpleActor: the consumer loop's scope, handler, channel and count of messages still to handle. */
interface ChannelWorker {
    val scope: ScopeHolder
    val handler: ElementHandler
    val channel: Channel<Any?>
    val remaining: CounterBox
}

/** An atomic count. */
class CounterBox(@JvmField val count: AtomicInteger)

/** A scope's job. */
class ScopeHolder(@JvmField val job: Job)

/** SimpleActor's message handler: a suspend lambda of one message. */
interface ElementHandler : Function2<Any?, Any?, Any?>

/** A task run after a job finished. */
interface PendingTask {
    fun run(completion: Continuation<*>): Any?
}
