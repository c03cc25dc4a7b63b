/*
 * Builds DisplayMode's enum serializer when invoked, pairing the enum's values with the serial
 * names Compact and Full.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/** Builds DisplayMode's enum serializer (kind 1), which DisplayMode keeps lazily. */
public final class LazyDescriptorFactory implements Function0 {
    public LazyDescriptorFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        // Names and annotation arrays are matched by position, so they must follow the order of
        // DisplayMode.values().
        return EnumSerializers.create("de.telbevia.weatherpush.core.model.DisplayMode", DisplayMode.values(),
                new String[]{"Compact", "Full"}, new Annotation[][]{null, null});
    }
}
