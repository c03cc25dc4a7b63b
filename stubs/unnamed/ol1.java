package unnamed;

import kotlin.Lazy;

/** Stands in for kotlin.Lazy (short name in Rule and RainView): hands on to a real Lazy. */
public final class ol1 implements SerializerRef, LazyValue {
    private final Lazy lazy;

    public ol1(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
