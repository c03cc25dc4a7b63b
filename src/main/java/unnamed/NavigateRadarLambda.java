package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Opens the radar tab (kind 2), as the rain card does when its rain comes from the radar. */
public final class NavigateRadarLambda implements Function0 {
    private final Navigator navigator;

    public NavigateRadarLambda(Navigator navigator, byte kind) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        ((ScreenNavigator) navigator).select(Destination.Radar);
        return Unit.INSTANCE;
    }
}
