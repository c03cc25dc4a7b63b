package unnamed;

import java.util.Locale;

/** Converts and formats metric values for a DisplayUnit. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static double convert(DisplayUnit unit, double value) {
        return value * unit.factor + unit.offset;
    }

    public static String format(DisplayUnit unit, double value) {
        return String.format(Locale.ROOT, "%." + unit.decimals + "f %s", convert(unit, value), unit.symbol);
    }
}
