package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/** Where rain stands for a place: later, none, raining now or soon. */
public enum RainViewState {
    Later, None, Raining, Soon;

    public static final Companion Companion = new Companion();
    private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 4));

    /** The enum's serializer holder, as the serialization plugin makes it. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
