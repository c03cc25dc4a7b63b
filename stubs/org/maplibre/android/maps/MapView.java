// Stands in for MapLibre's map view (MapView), which can't render here: an
// empty view that holds its map and keeps the lifecycle calls that MultiStepFunction kind 3's listener hands it.
package org.maplibre.android.maps;

import android.content.Context;
import android.widget.FrameLayout;

/** MapLibre's map view: getMapAsync hands out its map, which is ready at once here. */
public final class MapView extends FrameLayout {
    private final MapLibreMap map = new MapLibreMap();
    /** The last lifecycle call it had: "created", "started", "resumed", "paused", "stopped" or "destroyed". */
    public String state = "created";

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void onStart() {
        state = "started";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onStop() {
        state = "stopped";
    }

    public void onDestroy() {
        state = "destroyed";
    }

    /** MapLibre's OnMapReadyCallback. */
    public interface OnMapReadyCallback {
        void onMapReady(MapLibreMap map);
    }
}
