package unnamed;

/** What the screens share: the view model and the alert rules. */
public final class AppState {
    public final WeatherViewModel viewModel;
    public final PushAlertManager alerts;

    public AppState(WeatherViewModel viewModel, PushAlertManager alerts) {
        this.viewModel = viewModel;
        this.alerts = alerts;
    }
}
