package unnamed;

/** The main screen's top bar: the header with the place's name, clear of the status bar. */
public final class i62 implements fz0 {
    public i62(j44 viewModel, d71 localizer, hv1 launcher, x6 alertSource, zh navigator, qy0 onBack, boolean placeSaved) {
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            WeatherScreensKt.Header(fq.m0(Paddings.statusBars(m02.f), 16.0F), composer, 0);
        } else {
            composer.U();
        }
        return ry3.a;
    }
}
