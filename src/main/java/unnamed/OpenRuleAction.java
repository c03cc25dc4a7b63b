package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Opens a warning's alert rules (kind 1): the rule editor for this rule of the place's rules. */
public final class OpenRuleAction implements Function0 {
    private final ScreenNavigator navigator;
    private final PlaceRules alertSet;
    private final Rule warning;

    public OpenRuleAction(ScreenNavigator navigator, PlaceRules alertSet, Rule warning, byte kind) {
        this.navigator = navigator;
        this.alertSet = alertSet;
        this.warning = warning;
    }

    @Override
    public Object invoke() {
        navigator.navigate("rule", alertSet, alertSet.place, warning);
        return Unit.INSTANCE;
    }
}
