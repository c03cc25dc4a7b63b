package unnamed;

import java.util.Collections;

/** The label of a forecast mode (kind 8) or of a number of days (kind 9). */
public final class g4 implements bz0 {
    private final d71 localizer;
    private final byte kind;

    public g4(d71 localizer, byte kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (kind == 8) {
            return localizer.a("mode." + ((ChartType) value).getKey(), Collections.emptyList());
        }
        return localizer.a("days.count", Collections.singletonList(((Double) value).intValue()));
    }
}
