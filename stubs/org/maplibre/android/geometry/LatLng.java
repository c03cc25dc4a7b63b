// Stands in for MapLibre's LatLng (MapLibre can't run here): a point's latitude and longitude, read through their
// obfuscated getters.
package org.maplibre.android.geometry;

/** A geographic point: its latitude (a) and longitude (b) in degrees. */
public final class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() {
        return latitude;
    }

    public double b() {
        return longitude;
    }
}
