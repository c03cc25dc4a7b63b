/*
 * Has two encodings. lift and lower pass a whole RustBuffer that holds only UTF-8 bytes, with no
 * prefix. read and write, which are used when a string sits inside a larger serialized value, put
 * a four-byte count of encoded bytes in front of the bytes.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Converts a String: bare UTF-8 as an argument or result, length-prefixed inside serialized values.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            // The buffer's len is the whole payload, because no length prefix is present in this
            // form.
            byte[] bytes = new byte[(int) value.len];
            value.asByteBuffer().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            // lift frees the buffer it is given, even if copying or decoding throws.
            RustBuffer.free(value);
        }
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue buffer = RustBuffer.alloc(bytes.length);
        // The buffer is not freed here, because it is the value the caller passes on.
        buffer.asByteBuffer().put(bytes);
        return buffer;
    }

    @Override
    public String read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // The count is of encoded bytes, not chars. For example, "é" is one char but two UTF-8
        // bytes, so it needs 4 + 2 = 6.
        return 4L + value.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
    }
}
