/*
 * Adds a one-byte presence tag in front of FfiConverterByteArray's form so that null can be
 * carried.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;

/**
 * Converts a byte array or null, serialized as a tag byte (0 for null) and then the array.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    private FfiConverterOptionalByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // Any nonzero tag counts as present, although write only emits 1.
        return buf.get() == 0 ? null : FfiConverterByteArray.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        // The size is one tag byte, plus the array's own size when the array is present. For
        // example, null takes 1, and a 3-byte array takes 1 + 4 + 3 = 8.
        return value == null ? 1L : 1L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterByteArray.INSTANCE.write(value, buf);
        }
    }
}
