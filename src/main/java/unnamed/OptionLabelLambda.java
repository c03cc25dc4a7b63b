package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/** A settings option's label: an appearance's (kind 6) or a unit system's (kind 7), by its key. */
public final class OptionLabelLambda implements Function1 {
    private final Translator strings;
    private final byte kind;

    public OptionLabelLambda(Translator strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        String key = kind == 6 ? "appearance." + ((ThemeMode) option).getKey() : "units." + ((UnitSystem) option).getKey();
        return strings.translate(key, Collections.emptyList());
    }
}
