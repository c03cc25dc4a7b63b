/*
 * Restart callback for the rain details: when invoked with a composer, it calls
 * RainCardKt.RainDetails again with the kept forecast, instant and compact flag.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the rain card's details with the same arguments. */
public final class RainDetailsUpdate implements Function2 {
    private final Forecast forecast;
    private final Instant instant;
    private final boolean compact;
    private final int changed;

    public RainDetailsUpdate(Forecast forecast, Instant instant, boolean compact, int changed) {
        this.forecast = forecast;
        this.instant = instant;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not used; the kept changed bits are passed with their lowest bit
        // set.
        RainCardKt.RainDetails(forecast, instant, compact, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
