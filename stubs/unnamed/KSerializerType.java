package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx-serialization's KSerializer under DisplayModeSerializers' name. */
public interface KSerializerType extends KSerializer {
}
