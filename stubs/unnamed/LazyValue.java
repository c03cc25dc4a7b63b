package unnamed;

import kotlin.Lazy;

/** Stands in for kotlin.Lazy under the name DisplayMode keeps its serializer's descriptor by. */
public interface LazyValue extends Lazy {
}
