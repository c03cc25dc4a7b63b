package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stands in for kotlinx-serialization's PluginGeneratedSerialDescriptor under a short name. */
public final class oj2 extends PluginGeneratedSerialDescriptor implements z83 {
    public oj2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** addElement. */
    public void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
