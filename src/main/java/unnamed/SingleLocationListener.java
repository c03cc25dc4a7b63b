/*
 * Delivers a single location fix to a callback and then unsubscribes. The first onLocationChanged
 * call, or a provider-disabled event reported as a null location, posts the callback on the
 * executor, removes this listener from the location manager and cancels any pending timeout on the
 * main-thread handler.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SingleLocationListener implements LocationListener {
    public final LocationManager locationManager;
    public final Executor executor;
    public final Handler mainHandler;
    public LocationCallback callback;
    public TimeoutRunnable timeoutRunnable;
    public boolean delivered;

    public SingleLocationListener(LocationManager locationManager, Executor executor, LocationCallback callback) {
        this.locationManager = locationManager;
        this.executor = executor;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The flag is checked and set under the lock, so only the first caller goes on and later
        // fixes return at once.
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
        }

        executor.execute(new CallbackRunnable(callback, location, (byte) 13));
        // Cleared after the runnable has captured it, so the listener no longer holds the
        // callback.
        callback = null;

        locationManager.removeUpdates(this);
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        // Nothing to do
    }

    @Override
    public final void onProviderEnabled(String provider) {
        // Nothing to do
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // Treats a disabled provider as a finished request with no fix, so the callback receives
        // null.
        onLocationChanged((Location) null);
    }
}
