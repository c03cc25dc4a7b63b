/*
 * Calls SettingsPanel again with the flag and bits captured at construction; kind is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts SettingsPanel (kind 5). */
public final class SettingsPanelRestart implements Function2 {
    private final boolean showAll;
    private final int changed;

    public SettingsPanelRestart(boolean showAll, int changed, byte kind) {
        this.showAll = showAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the captured bits; the second argument is ignored.
        WeatherScreensKt.SettingsPanel(showAll, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
