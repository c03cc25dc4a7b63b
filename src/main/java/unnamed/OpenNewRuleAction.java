package unnamed;

import kotlin.Unit;


/** Opens the alert rules for the current place (kind 2): the rule editor on its new rule set (ActionTask 4). */
public final class OpenNewRuleAction implements qy0 {
    private final ScreenNavigator navigator;
    private final WeatherViewModel viewModel;

    public OpenNewRuleAction(ScreenNavigator navigator, WeatherViewModel viewModel, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        new ActionTask(new NewRuleOpener(navigator), viewModel.application.getAlerts(), viewModel,
                (byte) 4).a();
        return Unit.INSTANCE;
    }
}
