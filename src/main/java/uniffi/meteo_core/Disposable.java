package uniffi.meteo_core;

/**
 * A value holding native resources that destroy() releases.
 */
public interface Disposable {
    void destroy();
}
