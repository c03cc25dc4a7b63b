package unnamed;

import java.lang.annotation.Annotation;

/** Builds DisplayMode's enum serializer (kind 1), which DisplayMode keeps lazily. */
public final class LazyDescriptorFactory implements ObjectFactory {
    public LazyDescriptorFactory(byte kind) {
    }

    @Override
    public Object create() {
        return EnumSerializers.create("de.telbevia.weatherpush.core.model.DisplayMode", DisplayMode.values(),
                new String[]{"Compact", "Full"}, new Annotation[][]{null, null});
    }
}
