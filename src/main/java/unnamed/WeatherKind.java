package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/** The kind of an alert rule, with its key (serial name), default threshold, lookahead and unit quantity. */
public enum WeatherKind implements LabelKind {
    // Declaration order is the serial-name order of SerializerFactory case 10 and the order rules are sorted in.
    RainSoon("rain_soon", null, null, null),
    Frost("frost", 0.0, 24L, DisplayUnit.TEMPERATURE),
    Heat("heat", 30.0, 24L, DisplayUnit.TEMPERATURE),
    Wind("wind", 15.0, 24L, DisplayUnit.WIND),
    Rain("rain", 5.0, 24L, DisplayUnit.PRECIPITATION),
    Snow("snow", 2.0, 24L, DisplayUnit.SNOW),
    WindWindow("wind_window", null, null, DisplayUnit.WIND);

    public static final Companion Companion = new Companion();
    private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 10));
    public final String key;
    private final Double defaultValue;
    private final Long defaultLookahead;
    private final String quantity;

    WeatherKind(String key, Double defaultValue, Long defaultLookahead, String quantity) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.defaultLookahead = defaultLookahead;
        this.quantity = quantity;
    }

    public Double defaultValue() {
        return defaultValue;
    }

    /** Hours ahead the server looks for this kind when the rule has no lookahead of its own. */
    public Long defaultLookahead() {
        return defaultLookahead;
    }

    /** The unit among the app's units that this kind's threshold is shown in, or null. */
    public DisplayUnit unitFor(List units) {
        for (Object unit : units) {
            if (((DisplayUnit) unit).quantity.equals(quantity)) {
                return (DisplayUnit) unit;
            }
        }
        return null;
    }

    /** The enum's serializer holder, as the serialization plugin makes it. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
