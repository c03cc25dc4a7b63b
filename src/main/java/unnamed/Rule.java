/*
 * Immutable weather rule pairing a WeatherKind with an optional threshold value, an on flag, an
 * optional lookahead and an optional wind window. Kotlin-style constructors fill arguments from
 * bit masks: the seen mask marks fields read during deserialization and the default mask marks
 * arguments to replace, and kind is never defaulted. buildTitle turns a rule into a translated
 * title using the unit the kind picks from the app's units. equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public final class Rule {
    public static final RuleCompanion Companion = new RuleCompanion();
    /**
     * Only kind has a serializer slot, built lazily from SerializerFactory(9); the other four
     * fields have null slots. PUBLICATION mode lets concurrent first reads each compute it but
     * keeps a single stored value.
     */
    public static final Lazy[] childSerializers;
    public final WeatherKind kind;
    public final Double value;
    public final boolean on;
    public final Long lookahead;
    public final WindWindow window;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 9);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null, null};
    }

    // Deserialization constructor; bits of seen mark which fields were present.
    public Rule(int seen, WeatherKind kind, Double value, boolean on, Long lookahead, WindWindow window) {
        // Bit 0 (kind) must be set; without it sb1.a0 reports the missing field, and throw null
        // ends the call if it returns.
        if (1 != (seen & 1)) {
            sb1.a0(seen, 1, RuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Absent fields take defaults: value from kind.defaultValue(), on true, lookahead and
        // window null. E.g. seen 5 (bits 0 and 2) keeps kind and on and defaults the rest.
        if ((seen & 2) == 0) {
            this.value = kind.defaultValue();
        } else {
            this.value = value;
        }
        if ((seen & 4) == 0) {
            this.on = true;
        } else {
            this.on = on;
        }
        if ((seen & 8) == 0) {
            this.lookahead = null;
        } else {
            this.lookahead = lookahead;
        }
        if ((seen & 0x10) == 0) {
            this.window = null;
            return;
        }
        this.window = window;
    }

    public static Rule copyWithOn(Rule rule, boolean on) {
        // Copies through the five-argument constructor, so a null value stays null instead of
        // being replaced by the kind's default.
        WeatherKind kind = rule.kind;
        Double value = rule.value;
        Long lookahead = rule.lookahead;
        WindWindow window = rule.window;
        return new Rule(kind, value, on, lookahead, window);
    }

    /**
     * Convert a rule to a concise, user-facing title with correct units/precision.
     */
    public final String buildTitle(Translator ctx, List appUnits) {
        WeatherKind kind = this.kind;
        // sensor may be null, in which case no numeric value is shown.
        DisplayUnit sensor = kind.unitFor(appUnits);
        String key = kind.key;
        // Wind window: "at least {speed}" or a "{min}–{max}" range
        if (kind == WeatherKind.WindWindow && sensor != null) {
            WindWindow w = this.window;
            // A missing window is read as a default WindWindow.
            if (w == null) {
                w = new WindWindow();
            }
            double speed = w.speed;
            Double speedMax = w.speedMax;
            String speedText;
            if (speedMax != null) {
                double max = speedMax;
                // For a range, the lower speed is converted and printed with sensor.decimals
                // places in Locale.ROOT, then joined to the formatted maximum with an en dash;
                // with 1 decimal and a converted 5 it starts "5.0–".
                speedText = ad2.n(String.format(Locale.ROOT, "%." + sensor.decimals + "f",
                        Arrays.copyOf(new Object[]{Double.valueOf(DisplayUnits.convert(sensor, speed))}, 1)), "\u2013", DisplayUnits.format(sensor, max));
            } else {
                speedText = ctx.translate("rules.wind_window.at_least", CollectionsKt.listOf(new String[]{DisplayUnits.format(sensor, speed)}));
            }
            return ctx.translate("rules.title.wind_window", CollectionsKt.listOf(new String[]{speedText}));
        }
        // RainSoon never shows its value; other kinds show the formatted value only when both it
        // and sensor are non-null, and otherwise the title gets an empty argument.
        if (kind != WeatherKind.RainSoon) {
            Double th = this.value;
            if (th != null && sensor != null) {
                return ctx.translate("rules.title.".concat(key), CollectionsKt.listOf(new String[]{DisplayUnits.format(sensor, th)}));
            }
        }
        return ctx.translate("rules.title.".concat(key), CollectionsKt.listOf(new String[]{""}));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) o;
        if (kind != rule.kind) {
            return false;
        }
        // jd1.s compares the nullable fields.
        if (!jd1.s(value, rule.value)) {
            return false;
        }
        if (on != rule.on) {
            return false;
        }
        if (!jd1.s(lookahead, rule.lookahead)) {
            return false;
        }
        if (!jd1.s(window, rule.window)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, with null fields counted as 0; xu3.a
        // folds in on.
        int result = this.kind.hashCode() * 31;
        Double value = this.value;
        int withOn = xu3.a((result + (value == null ? 0 : value.hashCode())) * 31, 31, on);
        Long lookahead = this.lookahead;
        int withLookahead = (withOn + (lookahead == null ? 0 : lookahead.hashCode())) * 31;
        WindWindow window = this.window;
        return withLookahead + (window != null ? window.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Rule(kind=" + kind + ", value=" + value + ", on=" + on + ", lookahead=" + lookahead + ", window=" + window + ")";
    }

    public Rule(WeatherKind kind, Double value, boolean on, Long lookahead, WindWindow window) {
        this.kind = kind;
        this.value = value;
        this.on = on;
        this.lookahead = lookahead;
        this.window = window;
    }

    // Kotlin's calls with the later arguments left to their defaults.
    public Rule(WeatherKind kind) {
        // Mask 30 (bits 1 to 4) defaults value, on, lookahead and window, so the false passed here
        // becomes true and value becomes kind.defaultValue().
        this(kind, null, false, null, null, 30);
    }

    public Rule(WeatherKind kind, Double value) {
        // Mask 28 (bits 2 to 4) keeps value and defaults the rest, so on is again true.
        this(kind, value, false, null, null, 28);
    }

    public Rule(WeatherKind kind, Double value, boolean on) {
        // Mask 24 (bits 3 and 4) keeps value and on and nulls lookahead and window.
        this(kind, value, on, null, null, 24);
    }

    // Bits of mask mark the arguments that take their default value.
    public Rule(WeatherKind kind, Double value, boolean on, Long lookahead, WindWindow window, int mask) {
        // Bit 0 is never checked, since kind has no default.
        this(kind, (mask & 2) != 0 ? kind.defaultValue() : value, (mask & 4) != 0 ? true : on,
                (mask & 8) != 0 ? null : lookahead, (mask & 0x10) != 0 ? null : window);
    }
}
