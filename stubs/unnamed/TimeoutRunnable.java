package unnamed;

import android.location.Location;

/** Stands in for androidx.core's timeout of its single-update listener: it ends the wait as a delivery of no location. */
public final class TimeoutRunnable implements Runnable {
    private final SingleLocationListener listener;

    public TimeoutRunnable(SingleLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timeoutRunnable = null;
        listener.onLocationChanged((Location) null);
    }
}
