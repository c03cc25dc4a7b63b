package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import java.util.Map;

/** Stands in for firebase-encoders' FieldDescriptor under StorageMetricsEncoder's name: holds the real one. */
public class FieldInfo {
    public final FieldDescriptor descriptor;

    public FieldInfo(String name, Map<Class<?>, ?> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty(((ProtoTagValue) property).annotation);
        }
        this.descriptor = builder.build();
    }
}
