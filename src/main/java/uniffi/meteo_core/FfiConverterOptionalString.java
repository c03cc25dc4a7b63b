/*
 * Uses the same tag layout as the optional byte array, and delegates the present case to
 * FfiConverterString's length-prefixed form.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;

/**
 * Converts a String or null, serialized as a tag byte (0 for null) and then the string.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public String read(ByteBuffer buf) {
        // A zero tag yields null without reading further, and any other tag reads a string.
        return buf.get() == 0 ? null : FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // null takes 1 byte. The string "ab" takes 1 + 4 + 2 = 7 bytes.
        return value == null ? 1L : 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }
}
