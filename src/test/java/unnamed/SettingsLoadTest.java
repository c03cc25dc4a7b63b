package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.telbevia.weatherpush.Backend;
import de.telbevia.weatherpush.WeatherPushApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsLoadTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void initialLoadShowsTheStoredSettings() throws InterruptedException {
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
    }
}
