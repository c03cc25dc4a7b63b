/*
 * Tests the weather model's start with and without a reachable backend. start runs
 * RefreshSuspendLambda with byte 9 in runBlocking, then pumps the main looper every 20 ms until
 * the model's refreshing flag clears, for at most 1500 rounds. The first test runs a real backend
 * process for one start and stops it. It then starts a new WeatherViewModel over the same store
 * and expects the saved forecast together with the Offline error. The second test starts with no
 * backend and expects no forecast and the offline message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.telbevia.weatherpush.WeatherPushApplication;

import java.nio.file.Path;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** The weather refresh that follows the start: the forecast it fetched is kept, and shown with the error when the backend is down. */
@RunWith(RobolectricTestRunner.class)
public class RefreshWeatherTest {
    private final WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();

    /** The start's load of the settings and the saved forecast, then the refresh it sets off, to its end. */
    private static void start(WeatherViewModel model) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshSuspendLambda(model, null, (byte) 9));
        // At most 1500 rounds of 20 ms, about 30 s; on timeout the method returns and the
        // assertions report whatever state was reached.
        for (int i = 0; i < 1500 && (Boolean) model.refreshing.getValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void restartWithTheBackendDownShowsTheSavedForecast() throws Exception {
        // Launches the backend as a separate process from the stubs/server path, using the key
        // store file in target.
        Process backend = BackendServer.launch(Path.of("stubs/server"), Path.of("target/backend.p12"));
        Forecast fetched;
        try {
            start(app.weather);
            fetched = app.weather.getForecast().getValue();
        } finally {
            backend.destroy();
            backend.waitFor();
        }
        // Uses the same application, store, settings and scope as the first model, so it can read
        // what that model saved.
        WeatherViewModel restarted = new WeatherViewModel(app, app.store, app.settings, app.scope);

        start(restarted);

        // The first entry's time identifies the forecast, so a match shows the restart is
        // displaying the saved one.
        assertEquals(fetched.entries.get(0).time, restarted.getForecast().getValue().entries.get(0).time);
        assertEquals(ErrorState.Offline, restarted.errorMessage.getValue());
    }

    @Test
    public void withNothingSavedTheErrorShows() throws InterruptedException {
        start(app.weather);

        assertNull(app.weather.getForecast().getValue());
        ErrorState error = (ErrorState) app.weather.errorMessage.getValue();
        // error.name serves as the translation key; the language tag turns it into the displayed
        // text.
        assertEquals("You are offline", app.weather.getLanguageTag().translate(error.name, List.of()));
    }
}
