package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


/**
 * The alert list's button label (kind 15): "add a rule for" the place whose rules the list shows
 * (ComposableContentLambda 1); without any, a new rule (StringResourceLambda, whose default is that label).
 */
public final class AddRuleButtonLabel implements Function3 {
    private final Translator localizer;
    private final byte kind;

    public AddRuleButtonLabel(Translator localizer, byte kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        AppState appState = (AppState) composer.k(AppLocals.LocalAppState);
        // The rules that the list shows, as AlertsScreen finds them.
        PlaceRules alertSet = appState.alerts.k(appState.viewModel.getCurrentWeather());
        if (alertSet == null && appState.viewModel.isShowingCurrent()) {
            alertSet = appState.alerts.d();
        }
        if (alertSet != null) {
            composer.b0(-1);
            az2 scope = new az2((androidx.compose.foundation.layout.RowScope) rowScope);
            new ComposableContentLambda(localizer, alertSet, (byte) 1).invoke(scope, composer, changedArg);
        } else {
            composer.b0(-2);
            new StringResourceLambda(localizer, kind).invoke(rowScope, composer, changedArg);
        }
        composer.r(false);
        return Unit.INSTANCE;
    }
}
