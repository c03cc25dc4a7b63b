package unnamed;

/** WeatherKind under its serial name RuleKind, as SerializerFactory calls it. */
public final class RuleKind {
    public static final WeatherKind.Companion Companion = WeatherKind.Companion;

    private RuleKind() {
    }

    public static WeatherKind[] values() {
        return WeatherKind.values();
    }
}
