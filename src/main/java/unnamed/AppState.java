package unnamed;

/** What the screens share: the view model and the alert rules (also the code's ComposerHost and ViewModelHolder). */
public final class AppState extends ComposerHost {
    public final ScreenViewModel a;
    public final PushAlertManager b;

    public AppState(ScreenViewModel viewModel, PushAlertManager alerts) {
        super((WeatherViewModel) viewModel);
        this.a = viewModel;
        this.b = alerts;
    }
}
