/*
 * Keeps one FileEntry per key in memory and loads it through the given CacheScope on first use.
 * Every map access and file deletion happens under a single Mutex.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object FileCacheManager {
    private val mutex = Mutex()
    private val cache = mutableMapOf<String, FileEntry>()

    /**
     * The map is keyed by key alone, so a later call with a different scope gets the entry that
     * the first call loaded.
     */
    suspend fun loadCached(ctx: Context, scope: CacheScope, key: String): FileEntry {
        mutex.withLock {
            cache[key]?.let { return it }
            val entry = scope.load(ctx, key)
            cache[key] = entry
            return entry
        }
    }

    suspend fun observeCached(ctx: Context, scope: CacheScope, key: String): Any? =
        loadCached(ctx, scope, key).values().first()

    suspend fun fetchCached(ctx: Context, scope: CacheScope, key: String, block: EntryUpdate): Any? =
        loadCached(ctx, scope, key).update(block)

    suspend fun evictFile(ctx: Context, scope: CacheScope, key: String) {
        mutex.withLock {
            cache.remove(key)
            val file = when (scope.kind) {
                0 -> WeatherStorage.cacheFile(ctx, key)
                else -> cacheFileOf(ctx, key)
            }
            // The memory entry is dropped before the file is deleted, so the next loadCached calls
            // scope.load again.
            file.delete()
        }
    }
}
