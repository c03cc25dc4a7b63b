package uniffi.meteo_core;

import com.sun.jna.Structure;

/**
 * The outcome that each native call writes: a status code and, on failure, a serialized error.
 */
@Structure.FieldOrder({"code", "error_buf"})
public final class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf;

    public boolean isSuccess() {
        return code == Meteo_coreKt.UNIFFI_CALL_SUCCESS;
    }

    public boolean isError() {
        return code == Meteo_coreKt.UNIFFI_CALL_ERROR;
    }

    public boolean isPanic() {
        return code == Meteo_coreKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }
}
