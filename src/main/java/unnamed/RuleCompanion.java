package unnamed;

import kotlinx.serialization.KSerializer;

/** Rule's companion: hands out its serializer. */
public final class RuleCompanion {
    public KSerializer serializer() {
        return RuleSerializer.INSTANCE;
    }
}
