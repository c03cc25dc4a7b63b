/*
 * Composes PullToRefresh again for a restart, with the captured content, the composer, and the
 * stored changed flags or-ed with 1; force and kind go unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Restarts PullToRefresh (kind 6). */
public final class PullToRefreshRestart implements Function2 {
    private final z10 content;
    private final int changed;

    public PullToRefreshRestart(z10 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        WeatherScreensKt.PullToRefresh(content, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
