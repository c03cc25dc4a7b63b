/*
 * Restart callback for the rain card: it keeps the card's arguments and, when invoked with a
 * composer, calls RainCardKt.RainCard again with the same forecast, instant, modifier and compact
 * flag.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the rain card with the same arguments. */
public final class RainCardUpdate implements Function2 {
    private final Forecast forecast;
    private final Instant instant;
    private final p02 modifier;
    private final boolean compact;
    private final int changed;

    public RainCardUpdate(Forecast forecast, Instant instant, p02 modifier, boolean compact, int changed) {
        this.forecast = forecast;
        this.instant = instant;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not used; the kept changed bits go on with their lowest bit set.
        RainCardKt.RainCard(forecast, instant, modifier, compact, (zz0) composer, cc1.J(changed | 1));
        return Unit.INSTANCE;
    }
}
