package unnamed;

import kotlinx.serialization.KSerializer;

/** RuleSerializer under the name SerializerFactory's List<Rule> case (8) gives it. */
public final class ItemSerializer {
    public static final KSerializer INSTANCE = RuleSerializer.INSTANCE;

    private ItemSerializer() {
    }
}
