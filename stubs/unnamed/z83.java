package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stands in for kotlinx-serialization's SerialDescriptor under a short name. */
public interface z83 extends SerialDescriptor {
}
