package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/** How a meteogram scene shape is drawn: dots, lines, a path or rectangles. */
public enum SceneShapeKind {
    Dots, Lines, Path, Rects;

    public static final Companion Companion = new Companion();
    private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 26));

    /** The enum's serializer holder, as the serialization plugin makes it. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
