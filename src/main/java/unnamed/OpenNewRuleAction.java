package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Opens the alert rules for the current place (kind 2): the rule editor on its new rule set (ActionTask 4). */
public final class OpenNewRuleAction implements Function0 {
    private final ScreenNavigator navigator;
    private final WeatherViewModel viewModel;

    public OpenNewRuleAction(ScreenNavigator navigator, WeatherViewModel viewModel, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        new ActionTask(new NewRuleOpener(navigator), viewModel.application.getAlerts(), viewModel,
                (byte) 4).invoke();
        return Unit.INSTANCE;
    }
}
