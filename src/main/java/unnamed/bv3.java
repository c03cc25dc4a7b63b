package unnamed;

import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The location permission's answer (kind 2): once granted, the weather of the current location is shown. */
public final class bv3 implements bz0 {
    private final j44 viewModel;

    public bv3(j44 viewModel, Activity activity, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object granted) {
        if ((Boolean) granted) {
            WeatherViewModel model = (WeatherViewModel) viewModel;
            BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> model.refreshWeather(true, (Continuation) continuation));
        }
        return ry3.a;
    }
}
