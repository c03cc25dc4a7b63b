package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.State;

/** The main screen's view model (WeatherViewModel) under the short names that the screens use. */
public abstract class j44 {
    /** Whether a refresh is running. */
    public State i;
    /** The forecast shown, null until one is loaded. */
    public State g;
    /** The wind unit. */
    public State s;
    /** The number of days shown. */
    public MutableDoubleState u;

    public abstract d71 e();

    public abstract u03 h();

    public abstract boolean k();

    public abstract boolean l(u03 place);

    public abstract ChartType i();

    public abstract void refresh();

    public abstract void updateMode(ChartType mode);

    public abstract void updateWindUnit(j54 unit);

    public abstract void updateViewDays(double days);
}
