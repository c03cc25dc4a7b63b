package unnamed;

import kotlin.Lazy;

/** Stands in for kotlin.Lazy under the name RuleSerializer reads a lazy child serializer by. */
public interface SerializerRef extends Lazy {
}
