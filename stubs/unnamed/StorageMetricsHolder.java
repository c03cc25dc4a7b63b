package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

/** Stands in for datatransport's GlobalMetrics under StorageMetricsEncoder's name: the real one's storage metrics. */
public final class StorageMetricsHolder {
    public final StorageMetrics storageMetrics;

    public StorageMetricsHolder(GlobalMetrics metrics) {
        this.storageMetrics = metrics.getStorageMetrics();
    }
}
