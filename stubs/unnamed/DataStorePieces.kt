// androidx.datastore's DataStoreImpl under the names of the app's pieces of it (DataStoreFactory's lazies,
// RetryCoroutine's readAndInit, ScopedCounterJob's writeData, ListFilterFlow's data mapping). DataStoreImpl, its states,
// connection and scopes are internal to the library, so these are the smallest declarations the pieces call; the
// serializer, coordinator and write scope are the real library's types. Nothing in the app opens such a store.
package unnamed

import androidx.datastore.core.Serializer
import androidx.datastore.core.WriteScope
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** DataStoreImpl: its storage, the connection and coordinator that DataStoreFactory opens lazily, and its cache. */
abstract class DataStoreHolder(@JvmField val storage: FileStorage) : PreferenceStore {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val connection: Lazy<StorageConnection> = lazy(DataStoreFactory(this, 0) as () -> StorageConnection)

    @Suppress("UNCHECKED_CAST")
    private val coordinator: Lazy<InterProcessCoordinator> = lazy(DataStoreFactory(this, 1) as () -> InterProcessCoordinator)

    abstract override val stateHolder: StateCache

    abstract val options: StoreOptions

    abstract val environment: StoreEnvironment

    /** readAndInit's run-once. */
    abstract val gate: InitGate

    /** The in-memory cache, where a read failure is published. */
    val failures: StateCache get() = stateHolder

    /** The in-memory cache, where a written value is published. */
    val updates: StateCache get() = stateHolder

    fun query(): InterProcessCoordinator = coordinator.value

    fun versionCounter(): InterProcessCoordinator = coordinator.value
}

typealias ServiceHolder = DataStoreHolder

typealias VersionedStore = DataStoreHolder

/** DataStoreInMemoryCache: the current state, and tryUpdate. */
interface StateCache : StoreStateHolder {
    fun publish(state: StoreState): StoreState
}

typealias VersionedData = DataState

typealias FailedState = ReadExceptionState

typealias RunFailure = ReadExceptionState

typealias ClosedState = FinalState

typealias ReadingState = PendingState

class StoreOptions(@JvmField val mode: RunMode)

/** Whether the store reads its version in its own context. */
enum class RunMode { Default, Background }

class StoreEnvironment(@JvmField val context: CoroutineContext)

interface InitGate {
    suspend fun await()
}

/** What readAndInit reads the version from. */
interface QueryResult {
    suspend fun count(): Int
}

/** readAndInit's version read, run in the store's context. */
class CountTask(
    private val service: ServiceHolder,
    private val pending: QueryResult?,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = (pending ?: service.query()).count()
}

/** The store's coordinator: the real InterProcessCoordinator, with the counter that a write increments. */
interface InterProcessCoordinator : androidx.datastore.core.InterProcessCoordinator, QueryResult {
    val shared: SharedVersion

    override suspend fun count(): Int = getVersion()
}

/** The coordinator's atomic version. */
class SharedVersion(@JvmField val version: Number)

/** A write scope (the real WriteScope) that can be closed, and the context its writes run in. */
abstract class ClosableScope(@JvmField val context: CoroutineContext) : WriteScope<Any?> {
    @JvmField
    val closed = AtomicBoolean(false)
}

/** writeData's write of one value. */
class ScopeTask(private val scope: ClosableScope, private val value: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = scope.writeData(value)
}

/** FileStorage: its serializer, coordinator and file, and the files that have a store open. */
class FileStorage(
    @JvmField val serializer: Serializer<Any?>,
    @JvmField val coordinatorProducer: CoordinatorProducer,
    @JvmField val fileProducer: FileProducer,
) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}

fun interface FileProducer {
    fun produce(): File
}

fun interface CoordinatorProducer {
    fun create(file: File): InterProcessCoordinator
}

/** FileStorageConnection: its file, serializer, coordinator and what closing it does. */
class StorageConnection(
    @JvmField val file: File,
    @JvmField val serializer: Serializer<Any?>,
    @JvmField val coordinator: InterProcessCoordinator,
    @JvmField val onClose: FileCallback,
)

/** FileStorage's merged callbacks; kind 18, the only one created, is a connection's onClose: its file is free again. */
class FileCallback(private val file: File, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        synchronized(FileStorage.activeFilesLock) { FileStorage.activeFiles.remove(file.absolutePath) }
    }
}

/** ListFilterFlow kind 0's input: a batch of items, some of which match. */
class ItemBatch(@JvmField val items: List<Any?>)

interface MatchingItem
