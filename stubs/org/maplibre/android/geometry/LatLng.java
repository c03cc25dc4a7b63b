// Stands in for MapLibre's LatLng (MapLibre can't run here): a point's latitude and longitude.
package org.maplibre.android.geometry;

/** A geographic point: its latitude and longitude in degrees. */
public final class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
