// Glance and WorkManager pieces that RefreshSuspendLambda kind 2 (Glance's widget request worker) names; nothing in
// the build creates that kind, so these are the declarations it calls. Then the names under which the app's
// Glance internals (BoundedBuffer, FileCacheManager) reach kotlin, Glance's state definitions and DataStore.
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile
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

/** kotlin.text's prependIndent, as Glance's node with children (BoundedBuffer) prints its entries. */
object StringUtils {
    @JvmStatic
    fun indent(text: String, indent: String): String = text.prependIndent(indent)
}

/**
 * Glance's GlanceStateDefinition under the name that its state store (FileCacheManager) uses: the DataStore of a key
 * and which file it keeps (kind 0 Preferences, else another).
 */
class CacheScope(@JvmField val kind: Int, private val definition: androidx.glance.state.GlanceStateDefinition<*>) {
    suspend fun load(ctx: Context, key: String): FileEntry {
        @Suppress("UNCHECKED_CAST")
        return FileEntry(definition.getDataStore(ctx, key) as androidx.datastore.core.DataStore<Any?>)
    }
}

/** A state's DataStore: its values and its update. */
class FileEntry(private val store: androidx.datastore.core.DataStore<Any?>) {
    fun values(): kotlinx.coroutines.flow.Flow<Any?> = store.data

    suspend fun update(block: EntryUpdate): Any? = store.updateData { block.invoke(it) }
}

/** The change that an update makes to a state. */
fun interface EntryUpdate {
    suspend fun invoke(value: Any?): Any?
}

/** The file of a Preferences state (datastore-preferences' preferencesDataStoreFile). */
object WeatherStorage {
    fun cacheFile(ctx: Context, key: String): java.io.File = ctx.preferencesDataStoreFile(key)
}

/** The file of another state (datastore's dataStoreFile). */
fun cacheFileOf(ctx: Context, key: String): java.io.File = ctx.dataStoreFile(key)
