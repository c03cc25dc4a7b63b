package uniffi.meteo_core;

/**
 * Turns the error buffer of a failed native call into the exception to throw.
 */
public interface UniffiRustCallStatusErrorHandler<E extends Exception> {
    E lift(RustBuffer.ByValue errorBuf);
}
