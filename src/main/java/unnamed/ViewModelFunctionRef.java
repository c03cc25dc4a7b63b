/*
 * Forwards one value to the view model setter that the kind selects, casting the value to that
 * setter's type, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * A reference to one of the view model's setters: updateAppearance (3), updateUnitSystem (4), updateMode (10),
 * updateWindUnit (11), updateViewDays (12).
 */
public class ViewModelFunctionRef extends qz0 implements Function1 {
    private final byte kind;

    public ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A bound receiver that isn't a WeatherViewModel throws ClassCastException here.
        WeatherViewModel viewModel = (WeatherViewModel) getBoundReceiver();
        if (kind == 3) {
            viewModel.updateAppearance((ThemeMode) value);
        } else if (kind == 4) {
            viewModel.updateUnitSystem((UnitSystem) value);
        } else if (kind == 10) {
            viewModel.updateMode((ChartType) value);
        } else if (kind == 11) {
            viewModel.updateWindUnit((WindUnit) value);
        } else {
            viewModel.updateViewDays((Double) value);
        }
        return Unit.INSTANCE;
    }
}
