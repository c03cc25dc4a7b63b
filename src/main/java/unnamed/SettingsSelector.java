package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A setting's option chooser (WeatherScreensKt.OptionChooser) across the settings' width. */
public final class SettingsSelector {
    private SettingsSelector() {
    }

    public static void render(List options, Object selected, Function1 label, Function1 onSelect, zz0 composer, int changed) {
        WeatherScreensKt.OptionChooser(options, selected, label, onSelect, id3.a, composer, changed);
    }
}
