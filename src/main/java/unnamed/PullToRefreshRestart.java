package unnamed;

import kotlin.Unit;


/** Restarts PullToRefresh (kind 6). */
public final class PullToRefreshRestart implements fz0 {
    private final z10 content;
    private final int changed;

    public PullToRefreshRestart(z10 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        WeatherScreensKt.PullToRefresh(content, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
