// kotlinx.coroutines under the names that the code uses: thin adapters over the real library.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** CoroutineScope, as the application's scope. */
interface AppScope : g80

/** The Kotlin files' name for [AppScope]. */
typealias ApplicationScope = AppScope

/** Job: the real job, answering to the code's name. */
class JobHandle(job: Job) : CancellableHandle, Job by job

/** SupervisorJob(). */
object Jobs {
    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandle(SupervisorJob())
}

/** CoroutineContext.plus. */
object ContextCombiner {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** CoroutineScope(context). */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): AppScope {
        val scope = CoroutineScope(context)
        return object : AppScope {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }
}

/** Dispatchers.Main, whose immediate form the code reads as a field. */
class MainDispatcherSource private constructor() {
    @JvmField
    val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate

    companion object {
        @JvmField
        val dispatcher = MainDispatcherSource()
    }
}

/** Dispatchers.IO. */
object BackgroundDispatcher : CoroutineDispatcher() {
    val shared: CoroutineDispatcher get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}

/** Where the code finds the background dispatcher. */
object DispatcherPool {
    @JvmField
    val background = BackgroundDispatcher
}

/** withContext. */
object CoroutineBuilders {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
