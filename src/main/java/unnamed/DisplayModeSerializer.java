/*
 * Forwards each serializer call to the enum serializer held in DisplayMode.lazyDescriptor, so one
 * shared INSTANCE can be handed out before that serializer exists; the lazy value is first built
 * when a method runs.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** DisplayMode's serializer: the enum serializer that DisplayMode keeps lazily. */
public final class DisplayModeSerializer implements KSerializerType {
    public static final DisplayModeSerializer INSTANCE = new DisplayModeSerializer();

    /**
     * Reads the lazy value on every call rather than keeping it in a field.
     */
    private KSerializer real() {
        return (KSerializer) DisplayMode.lazyDescriptor.getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real().serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real().deserialize(decoder);
    }
}
