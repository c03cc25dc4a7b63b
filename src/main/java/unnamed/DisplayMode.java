/*
 * Enum of the Compact and Full display modes, with a serializer companion and a lazily built
 * descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum DisplayMode {
    Compact, Full;

    public static final DisplayModeSerializers Companion = new DisplayModeSerializers();
    public static final Lazy lazyDescriptor;

    static {
        LazyDescriptorFactory factory = new LazyDescriptorFactory((byte) 1);
        // In PUBLICATION mode, concurrent first reads may run the factory more than once, but only
        // one result is kept.
        lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
}
