package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/** The label of a forecast mode (kind 8) or of a number of days (kind 9). */
public final class ModeOrDaysLabel implements Function1 {
    private final Translator localizer;
    private final byte kind;

    public ModeOrDaysLabel(Translator localizer, byte kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            return localizer.translate("mode." + ((ChartType) value).getKey(), Collections.emptyList());
        }
        return localizer.translate("days.count", Collections.singletonList(((Double) value).intValue()));
    }
}
