// Stands in for MapLibre's map (MapLibreMap), which can't render here: it
// keeps its camera, its layers and its click listeners, and answers a click at a point as a tap there would.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.CustomLayer;

import unnamed.CameraPositionSpec;

/** The map: its camera, which moveCamera sets, a value of -1 keeping the camera's one; its layers and click listeners. */
public final class MapLibreMap {
    public CameraPositionSpec camera = new CameraPositionSpec(null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null);
    public final List<CustomLayer> layers = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();

    public void moveCamera(CameraPositionSpec position) {
        camera = camera.updatedBy(position);
    }

    public void addLayer(CustomLayer layer) {
        layers.add(layer);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** A click on the map at point: the listeners in turn, until one takes it. */
    public void click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    /** MapLibreMap.OnMapClickListener. */
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }
}
