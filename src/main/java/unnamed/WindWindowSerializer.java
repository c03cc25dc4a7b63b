package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer of WindWindow under the name RuleSerializer gives it. */
public final class WindWindowSerializer {
    public static final KSerializer INSTANCE = WindWindow.Companion.serializer();

    private WindWindowSerializer() {
    }
}
