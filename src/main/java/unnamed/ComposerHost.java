package unnamed;

/** The screens' shared state (AppState) under ProductChartContent's name: the view model as its location. */
public class ComposerHost extends ViewModelHolder {
    public final WeatherViewModel location;

    ComposerHost(WeatherViewModel viewModel) {
        super(viewModel);
        this.location = viewModel;
    }

    /** SharedPolicy's component lookup: the executor that a qualified type names. */
    public Object get(QualifiedType type) {
        return type.resolve();
    }
}
