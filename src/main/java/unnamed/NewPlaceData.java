/*
 * PlaceEvent carrying a place, whether it follows the location, and a weather kind. equals
 * compares all three, treating a null place safely and comparing kind by reference. hashCode mixes
 * the same three parts in the same order.
 */
package unnamed;

public class NewPlaceData implements PlaceEvent {

    public final LocationSettings place;
    public final boolean followsLocation;
    public final WeatherKind kind;

    public NewPlaceData(LocationSettings locationSettings, boolean followsLocation, WeatherKind weatherKind) {
        place = locationSettings;
        this.followsLocation = followsLocation;
        kind = weatherKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NewPlaceData)) {
            return false;
        }
        NewPlaceData other = (NewPlaceData) object;
        if (!jd1.s(place, other.place)) {
            return false;
        }
        if (followsLocation != other.followsLocation) {
            return false;
        }
        // A null kind matches only another null kind.
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        LocationSettings locationSettings = place;
        // A null place counts as 0 here, and a null kind counts as 0 below, so a partly empty
        // event still hashes without error.
        int n = HashHelper.combine((locationSettings == null ? 0 : locationSettings.hashCode()) * 31, 31, followsLocation);
        WeatherKind weatherKind = kind;
        return n + (weatherKind != null ? weatherKind.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("New(place=");
        stringBuilder = stringBuilder.append(place).append(", followsLocation=").append(followsLocation).append(", kind=").append((Object) kind);
        return stringBuilder.append(")").toString();
    }
}
