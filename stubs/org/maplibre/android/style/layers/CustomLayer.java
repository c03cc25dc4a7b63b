// Stands in for MapLibre's CustomLayer (a map renderer can't run here): it keeps the id and the native host that the
// app's radar layer (RadarGl) hands it.
package org.maplibre.android.style.layers;

/** A map layer drawn by native code: its id and its host. */
public class CustomLayer {
    public String id;
    public long host;

    public void initialize(String id, long host) {
        this.id = id;
        this.host = host;
    }
}
