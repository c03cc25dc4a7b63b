package unnamed;

import kotlin.jvm.functions.Function1;

/** The weather screen's actions: go to a tab, open the rule editor for a new rule. */
public final class WeatherScreenActions {
    public final Function1<Destination, Object> onNavigate;
    public final Function1<NewPlaceData, Object> onCreateRule;

    public WeatherScreenActions(Function1<Destination, Object> onNavigate, Function1<NewPlaceData, Object> onCreateRule) {
        this.onNavigate = onNavigate;
        this.onCreateRule = onCreateRule;
    }
}
