package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The main screen's body (kind 0): the weather panel once a forecast is there, a progress bar until then. */
public final class c44 implements gz0 {
    private final j44 viewModel;

    public c44(q54 pageState, j44 viewModel, qy0 onBack, d71 localizer, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object e(Object paddingArg, Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            ox0 forecast = (ox0) viewModel.g.getValue();
            if (forecast == null) {
                composer.b0(-1);
                na1.e(Paddings.of(id3.a, (PaddingValues) paddingArg), true, null, composer, 54, 4);
                composer.r(false);
            } else {
                composer.b0(-2);
                Paddings.box((PaddingValues) paddingArg, vw1.D(-3, (fz0) (inner, innerChanged) -> {
                    WeatherScreensKt.WeatherScreen(forecast, (zz0) inner, 0);
                    return ry3.a;
                }, composer), composer);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        return ry3.a;
    }
}
