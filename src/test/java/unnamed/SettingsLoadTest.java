package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.telbevia.weatherpush.WeatherPushApplication;

import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsLoadTest {
    private static Process backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.launch(Path.of("stubs/server"), Path.of("target/backend.p12"));
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        backend.destroy();
        backend.waitFor();
    }

    @Test
    public void initialLoadShowsTheStoredSettingsAndTheForecast() throws InterruptedException {
        WeatherPushApplication app = (WeatherPushApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("place", "{\"altitude\":6.0,\"code\":\"hamburg\",\"latitude\":53.55,\"longitude\":9.99,"
                        + "\"name\":\"Hamburg\",\"timeZone\":\"Europe/Berlin\"}")
                .putString("chart_type", "list")
                .commit();
        WeatherViewModel model = app.weather;

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshSuspendLambda(model, null, (byte) 9));

        assertEquals("hamburg", model.getCurrentWeather().code);
        assertEquals(ChartType.List, model.getChartType());
        assertTrue(model.isUpdating());
        assertNotNull(model.getForecast().getValue());
    }
}
