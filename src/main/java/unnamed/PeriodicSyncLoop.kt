/*
 * Runs an endless coroutine loop that every 600 ms selects or prefetches one forecast entry and
 * periodically triggers a full refresh. A refresh older than two minutes triggers one refresh
 * before the loop starts.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun WeatherForecastRepository.runPeriodicSync(scope: kotlinx.coroutines.CoroutineScope) {
    // Refreshes at once when the last refresh is at least 120000 ms old.
    if (System.currentTimeMillis() - lastRefreshTime >= 120000L) {
        refresh(scope)
    }

    // Counts nominal 600 ms ticks, so time spent on each pass is not included.
    var sinceSweep = 0L
    delay(600L)

    while (true) {
        sinceSweep += 600L

        // --- Sequential buffer prefetch ---
        val pager = pagerIndex
        val snapshot = currentEntry()
        if (snapshot != null) {
            val entries = snapshot.entries
            if (enabled && entries.isNotEmpty()) {
                val keys = entries.map { it.key }
                val currentIdx = pager.currentIndex()
                val wasPending = pendingRefresh
                val activeKeyList = activeKeys // snapshot
                var entry = RadarUiUtils.nextIndex(
                    currentIdx, keys.size, wasPending,
                )

                // Skip entries whose keys are already active
                for (retry in keys.indices) {
                    // At most keys.size steps; stops on returning to the current index or on a key
                    // not in activeKeys.
                    if (entry.index == currentIdx) break
                    if (!activeKeyList.contains(keys[entry.index])) break
                    entry = RadarUiUtils.nextIndex(
                        entry.index, keys.size, entry.needsDeque,
                    )
                }
                if (entry.index != currentIdx && activeKeyList.contains(keys[entry.index])) {
                    // Every checked entry is active: stay on the current one
                    entry = PrefetchStep(currentIdx, wasPending)
                }

                val bufferKey = keys[entry.index]
                // A candidate whose key is in forecastState needs no download.
                if (entry.index == pager.currentIndex() || forecastState[bufferKey] != null) {
                    // Already cached: select it unless it is the current entry
                    pendingRefresh = entry.needsDeque
                    if (entry.index != pager.currentIndex()) {
                        // The last argument tells whether the chosen index directly follows the
                        // current one.
                        selectEntry(entry.index, scope, entry.index == pager.currentIndex() + 1)
                    }
                } else if (!pendingDownloads.containsKey(bufferKey)) {
                    // Download next entry
                    val step = entry
                    // Reached only when no download for this key is pending, so repeated ticks
                    // start no duplicates.
                    scope.launch {
                        downloadEntry(snapshot, step, scope)
                    }
                }
            }
        }

        // --- Periodic full sweep (adaptive interval, always runs) ---
        val sweepInterval = if (currentEntry() == null) 30000L else 300000L
        // 30000 ms with no current entry, 300000 ms otherwise; the counter resets on each sweep.
        if (sinceSweep >= sweepInterval) {
            sinceSweep = 0L
            refresh(scope)
        }

        // The loop never exits by itself; it ends only when the coroutine is cancelled.
        delay(600L)
    }
}
