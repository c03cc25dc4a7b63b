package unnamed;

import android.app.Activity;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The location permission's answer (kind 2): granted, the weather of the device's location is shown; refused, the
 * activity says so and the place stays.
 */
public final class LocationPermissionAnswer implements Function1 {
    private final WeatherViewModel viewModel;
    private final Activity activity;

    public LocationPermissionAnswer(WeatherViewModel viewModel, Activity activity, byte kind) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object granted) {
        if ((Boolean) granted) {
            viewModel.useCurrentLocation();
        } else {
            Toast.makeText(activity, viewModel.getLanguageTag().text("location.permission_denied"), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
