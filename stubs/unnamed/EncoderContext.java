package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Stands in for firebase-encoders' ObjectEncoderContext under StorageMetricsEncoder's name: is the real one. */
public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(FieldInfo field, Object value) throws IOException {
        return add(field.descriptor, value);
    }
}
