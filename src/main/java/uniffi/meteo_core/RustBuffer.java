package uniffi.meteo_core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * A byte buffer owned by the native side: allocated and freed there, filled and read here.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;
    public long len;
    public Pointer data;

    /**
     * The buffer as the native calls pass and return it, by value.
     */
    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    static ByValue alloc(long size) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        ByValue buffer = UniffiLib.INSTANCE.ffi_meteo_core_rustbuffer_alloc(size, status);
        Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return buffer;
    }

    static void free(ByValue buffer) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_meteo_core_rustbuffer_free(buffer, status);
        Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    ByteBuffer asByteBuffer() {
        // Serialized values are big-endian on both sides.
        return data.getByteBuffer(0L, len).order(ByteOrder.BIG_ENDIAN);
    }
}
