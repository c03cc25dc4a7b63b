package unnamed;

import java.io.IOException;

/** Stands in for firebase-encoders' ObjectEncoder under a short name, its encode called a: one with ValueEncoder. */
public interface m92 extends ValueEncoder {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
