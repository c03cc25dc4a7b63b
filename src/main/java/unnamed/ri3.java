package unnamed;

/** What the screens share: the view model and the alert rules (also the code's ComposerHost and ViewModelHolder). */
public final class ri3 extends ComposerHost {
    public final j44 a;
    public final x6 b;

    public ri3(j44 viewModel, x6 alerts) {
        super((WeatherViewModel) viewModel);
        this.a = viewModel;
        this.b = alerts;
    }
}
