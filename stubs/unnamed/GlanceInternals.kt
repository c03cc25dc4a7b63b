// Glance and WorkManager pieces that RefreshSuspendLambda kind 2 (Glance's widget request worker) names; nothing in
// the build creates that kind, so these are the declarations it calls.
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** GlanceAppWidgetReceiver's request handlers. */
interface WidgetRequestHandler {
    fun handleUpdate(scope: CoroutineScope?, context: Context, ids: IntArray, completion: Continuation<*>): Any?
    fun handleDelete(scope: CoroutineScope?, context: Context, ids: IntArray, completion: Continuation<*>): Any?
    fun handleKeyedRequest(scope: CoroutineScope?, context: Context, widgetId: Int, key: String, completion: Continuation<*>): Any?
    fun handleOptionsChanged(scope: CoroutineScope?, context: Context, widgetId: Int, options: Bundle, completion: Continuation<*>): Any?
}

/** Glance's cleaner of the state of widgets that are gone. */
class WidgetStateCleaner(@Suppress("unused") private val context: Context) {
    fun clean(completion: Continuation<*>): Any? = suspendCall(completion) { }
}

/** kotlin.collections' toIntArray. */
object ArrayConversions {
    fun toIntArray(items: Collection<Int>): IntArray = items.toIntArray()
}

/** The shared empty byte array. */
object ByteArrays {
    @JvmField
    val EMPTY = ByteArray(0)
}

/** Glance's Bundle to ActionParameters. */
object BundleConversions {
    fun toParameters(bundle: Bundle): Map<String, Any?> = bundle.keySet().associateWith { @Suppress("DEPRECATION") bundle.get(it) }
}

/** Glance's ActionCallback. */
interface ActionCallbackContract

/** Glance's dispatch of a callback that cannot run here. */
object CallbackDispatch {
    fun reject(callback: Any) {
        throw UnsupportedOperationException("action callback ${callback.javaClass.name}")
    }
}

/** ListenableWorker.Result.success. */
class SuccessResult(@JvmField val data: WorkData)

/** WorkManager's Data. */
class WorkData private constructor() {
    companion object {
        @JvmField
        val EMPTY = WorkData()
    }
}
