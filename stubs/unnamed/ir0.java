package unnamed;

import java.util.Collections;

/** Stands in for firebase-encoders' FieldDescriptor under a short name, a its of(): one with FieldInfo. */
public final class ir0 extends FieldInfo {
    private ir0(String name) {
        super(name, Collections.emptyMap());
    }

    public static ir0 a(String name) {
        return new ir0(name);
    }
}
