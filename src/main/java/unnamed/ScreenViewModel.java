package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.State;

/** The main screen's view model (WeatherViewModel) as the screens read it. */
public abstract class ScreenViewModel {
    /** Whether a refresh is running. */
    public State i;
    /** The forecast shown, null until one is loaded. */
    public State g;
    /** The wind unit. */
    public State s;
    /** The number of days shown. */
    public MutableDoubleState u;

    public abstract Translator e();

    public abstract LocationSettings h();

    public abstract boolean k();

    public abstract boolean l(LocationSettings place);

    public abstract ChartType i();

    public abstract void refresh();

    public abstract void updateMode(ChartType mode);

    public abstract void updateWindUnit(WindUnit unit);

    public abstract void updateViewDays(double days);
}
