package unnamed;

import java.util.List;
import java.util.Locale;

/** Converts and formats metric values for a DisplayUnit. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    /** The units values are shown in under a unit system (the core formats forecasts the same way). */
    public static List<DisplayUnit> of(UnitSystem system) {
        if (system == UnitSystem.Imperial) {
            return List.of(new DisplayUnit(DisplayUnit.TEMPERATURE, "\u00b0F", 0, 1.8, 32.0),
                    new DisplayUnit(DisplayUnit.WIND, "mph", 0, 1 / 1.609344, 0.0),
                    new DisplayUnit(DisplayUnit.PRECIPITATION, "in", 2, 1 / 25.4, 0.0),
                    new DisplayUnit(DisplayUnit.SNOW, "in", 1, 1 / 2.54, 0.0));
        }
        return List.of(new DisplayUnit(DisplayUnit.TEMPERATURE, "\u00b0C", 0, 1.0, 0.0),
                new DisplayUnit(DisplayUnit.WIND, "km/h", 0, 1.0, 0.0),
                new DisplayUnit(DisplayUnit.PRECIPITATION, "mm", 1, 1.0, 0.0),
                new DisplayUnit(DisplayUnit.SNOW, "cm", 0, 1.0, 0.0));
    }

    public static double convert(DisplayUnit unit, double value) {
        return value * unit.factor + unit.offset;
    }

    public static String format(DisplayUnit unit, double value) {
        return String.format(Locale.ROOT, "%." + unit.decimals + "f %s", convert(unit, value), unit.symbol);
    }
}
