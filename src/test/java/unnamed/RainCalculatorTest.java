/*
 * Checks RainCalculator.rainViewWithinRainHours at a fixed instant. The nowcast has 24 steps of 5
 * that start at that instant, each with rate 0.0 or 1.5. Rain from step 4 gives a Soon view with
 * the radar as its source. A dry nowcast falls back to rain hours taken from the hourly forecast
 * and gives a Later view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RainCalculatorTest {
    private static final Instant NOW = Instant.parse("2026-06-01T12:00:00Z");

    /**
     * Steps before rainFromStep stay 0.0 and the rest get 1.5; a negative start fails the loop's i
     * >= 0 test at once, leaving every step dry.
     */
    private static Nowcast nowcast(int rainFromStep) {
        List<Double> rates = new ArrayList<>(Collections.nCopies(24, 0.0));
        for (int i = rainFromStep; i >= 0 && i < 24; i++) {
            rates.set(i, 1.5);
        }
        return new Nowcast(NOW.toEpochMilli(), 5, rates);
    }

    @Test
    public void rainInTwentyMinutesIsSoonFromTheRadar() {
        // Rain starts at step 4, and 4 steps of 5 give 20, the argument of the rain.soon message.
        RainView view = RainCalculator.rainViewWithinRainHours(nowcast(4), null, UnitSystem.Metric, NOW);
        assertEquals(RainViewState.Soon, view.state);
        assertEquals("rain.soon", view.message.key);
        assertEquals(List.of("20"), view.message.args);
        assertEquals("rain.source.radar", view.sourceKey);
    }

    @Test
    public void aDryNowcastFallsBackToTheForecastsRainHours() {
        List<ForecastEntry> hours = new ArrayList<>();
        for (int h = 0; h < 12; h++) {
            // Only hour 5 has rain, 3.0, which must map to the moderate intensity key.
            hours.add(new ForecastEntry(OffsetDateTime.ofInstant(NOW, ZoneOffset.UTC).plusHours(h), 10, h == 5 ? 3.0 : 0.0, 0, 10, 20, 180, 50));
        }
        // nowcast(-1) is dry throughout, so the view has to come from the forecast's rain hours.
        RainView view = RainCalculator.rainViewWithinRainHours(nowcast(-1), RainCalculator.rainHours(hours), UnitSystem.Metric, NOW);
        assertEquals(RainViewState.Later, view.state);
        assertEquals("rain.source.forecast", view.sourceKey);
        assertEquals("rain.intensity.moderate", view.detail.key);
    }
}
