package unnamed;

import kotlin.Unit;


/** Opens the alert rules for the current place (kind 2): the rule editor on its new rule set (ActionTask 4). */
public final class k6 implements qy0 {
    private final zh navigator;
    private final j44 viewModel;

    public k6(zh navigator, j44 viewModel, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        new ActionTask(new NewRuleOpener(navigator), ((WeatherViewModel) viewModel).application.getAlerts(), viewModel,
                (byte) 4).a();
        return Unit.INSTANCE;
    }
}
