/*
 * Defines how one type moves between its Java form and its native form. lift and lower cross the
 * call boundary, while read and write serialize the value into a ByteBuffer.
 * allocationSize_I7RO_PI sizes the space that write will fill. The default methods combine these:
 * lowerIntoRustBuffer allocates natively, writes and records the length, and liftFromRustBuffer
 * reads and then frees.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;

/**
 * Moves a type between its Java form K and its native form F, and in and out of serialized buffers.
 */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value);

    K read(ByteBuffer buf);

    long allocationSize_I7RO_PI(K value);

    void write(K value, ByteBuffer buf);

    default RustBuffer.ByValue lowerIntoRustBuffer(K value) {
        RustBuffer.ByValue buffer = RustBuffer.alloc(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer buf = buffer.asByteBuffer();
            write(value, buf);
            // len is set to the bytes actually written, which can be fewer than the size that was
            // allocated.
            buffer.len = buf.position();
            return buffer;
        } catch (RuntimeException e) {
            // On failure the native allocation is freed here, because the caller never receives
            // it.
            RustBuffer.free(buffer);
            throw e;
        }
    }

    default K liftFromRustBuffer(RustBuffer.ByValue buffer) {
        try {
            ByteBuffer buf = buffer.asByteBuffer();
            K value = read(buf);
            // A value must use up the whole buffer. Leftover bytes mean the reader and the writer
            // disagree on the layout.
            if (buf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return value;
        } finally {
            RustBuffer.free(buffer);
        }
    }
}
