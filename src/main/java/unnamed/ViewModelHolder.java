package unnamed;

/** The screens' shared state (AppState) under the rain card's name. */
public class ViewModelHolder {
    public final WeatherViewModel viewModel;

    ViewModelHolder(WeatherViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
