package unnamed;

import kotlinx.serialization.KSerializer;

/** A place under the name that PlaceRules and the screens use; every one is a {@link Place}. */
public abstract class LocationSettings {
    // Read as fields under this name, so each Place fills them in as it is made.
    public Double altitude;
    public double latitude;
    public double longitude;
    public String name;

    public static final Companion Companion = new Companion();

    LocationSettings() {
    }

    final void hold(Double altitude, double latitude, double longitude, String name) {
        this.altitude = altitude;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /** The deep-link load's name for the latitude. */
    public final double getLat() {
        return latitude;
    }

    /** The deep-link load's name for the longitude. */
    public final double getLon() {
        return longitude;
    }

    /** The serializer, where a Kotlin class keeps it. */
    public static final class Companion {
        public KSerializer serializer() {
            return Place.Companion.serializer();
        }
    }
}
