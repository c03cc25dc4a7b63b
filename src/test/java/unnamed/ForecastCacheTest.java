/*
 * Robolectric tests of ForecastCache, which saves a three-hour forecast for a place and loads it
 * back from the app's cache directory. Loading returns null and deletes the file once every entry
 * is past. It also returns null for a place 0.02 degrees of latitude away from the saved one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forecast kept on disk: back for its place while it lasts, not once past or for a point too far off. */
@RunWith(RobolectricTestRunner.class)
public class ForecastCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Place here = new Place(89.0, null, "current", null, 52.15, 9.95, "Hildesheim", null, null);

    /**
     * Builds three hourly entries from start, at 10, 11 and 12 degrees.
     */
    private static Forecast forecast(OffsetDateTime start) {
        return new Forecast(new GeoPoint(52.15, 9.95), IntStream.range(0, 3)
                .mapToObj(h -> new ForecastEntry(start.plusHours(h), 10.0 + h, 0, 0, 5, 8, 180, 50)).toList());
    }

    @Test
    public void savedForecastComesBackForItsPlace() {
        ForecastCache.saveForecast(context, here, forecast(OffsetDateTime.now()));

        Forecast loaded = ForecastCache.loadForecast(context, here);

        assertEquals(12.0, loaded.entries.get(2).getTemperature(), 0.0);
    }

    @Test
    public void expiredForecastIsDroppedAndItsFileDeleted() {
        // Starting three hours ago, the last entry lies two hours back, so no entry is current.
        ForecastCache.saveForecast(context, here, forecast(OffsetDateTime.now().minusHours(3)));

        assertNull(ForecastCache.loadForecast(context, here));
        // The forecasts directory itself stays, but it is left empty.
        assertArrayEquals(new String[0], new File(context.getCacheDir(), "forecasts").list());
    }

    @Test
    public void forecastIsNotShownForAPlaceThatMovedAway() {
        ForecastCache.saveForecast(context, here, forecast(OffsetDateTime.now()));
        // Only the latitude differs, by 0.02 degrees.
        Place moved = new Place(89.0, null, "current", null, 52.17, 9.95, "Hildesheim", null, null);

        assertNull(ForecastCache.loadForecast(context, moved));
    }
}
