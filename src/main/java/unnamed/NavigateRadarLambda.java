package unnamed;

import kotlin.Unit;


/** Opens the radar tab (kind 2), as the rain card does when its rain comes from the radar. */
public final class NavigateRadarLambda implements qy0 {
    private final Navigator navigator;

    public NavigateRadarLambda(Navigator navigator, byte kind) {
        this.navigator = navigator;
    }

    @Override
    public Object a() {
        ((ScreenNavigator) navigator).select(Destination.Radar);
        return Unit.INSTANCE;
    }
}
