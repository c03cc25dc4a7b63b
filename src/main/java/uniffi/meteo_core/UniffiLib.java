/*
 * Declares each native entry point as a Java native method, and binds all of them when the class
 * initializes. Every method takes a UniffiRustCallStatus that the native side fills in, and
 * callers check it with uniffiCheckCallStatus afterwards. The entry points fall into three groups:
 * RustBuffer management, free functions that take serialized arguments, and the constructor,
 * clone, free and methods of the meteogram scene handle.
 */
package uniffi.meteo_core;

import com.sun.jna.Native;

/**
 * The meteo_core entry points the bindings call, bound by JNA straight to the native symbols.
 */
public final class UniffiLib {
    /**
     * INSTANCE is created before the static block runs. Any other class that reads it waits until
     * class initialization has finished, so no native method is reached before registration.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();

    static {
        // The version and checksum checks run before any entry point here can be called.
        IntegrityCheckingUniffiLib.INSTANCE.ensureInitialized$WeatherPush_core();
        // Native.register binds every native method of this class to the symbols of the library
        // that findLibraryName resolves. Calling a native method without this binding fails.
        Native.register(UniffiLib.class, Meteo_coreKt.findLibraryName("meteo_core"));
    }

    private UniffiLib() {
    }

    /**
     * This method has an empty body. Calling it through INSTANCE is enough to run the static block
     * above.
     */
    public void ensureInitialized$WeatherPush_core() {
    }

    /**
     * RustBuffer.alloc uses this to get native memory of the given size.
     */
    public native RustBuffer.ByValue ffi_meteo_core_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    public native RustBuffer.ByValue ffi_meteo_core_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);

    /**
     * RustBuffer.free uses this, and the converters call RustBuffer.free on every buffer they own
     * once they are done with it.
     */
    public native void ffi_meteo_core_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

    public native RustBuffer.ByValue ffi_meteo_core_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_alerts_view(RustBuffer.ByValue jsonForecast, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_condition_icon(RustBuffer.ByValue sample, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_condition_key(RustBuffer.ByValue sample, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_current_conditions(RustBuffer.ByValue json, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_forecast_list(RustBuffer.ByValue jsonForecast, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_format_value(RustBuffer.ByValue json, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_radar_decode(RustBuffer.ByValue base64, int variantId, int y, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_radar_legend(RustBuffer.ByValue paletteId, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_radar_mesh(RustBuffer.ByValue json, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_rain_view(RustBuffer.ByValue json, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_func_threshold_specs(RustBuffer.ByValue jsonParams, UniffiRustCallStatus status);

    /**
     * The constructor returns a long handle rather than a buffer. MeteogramSceneHandle keeps this
     * handle and frees it through the free entry point below.
     */
    public native long uniffi_meteo_core_fn_constructor_meteogramscenehandle_new(RustBuffer.ByValue json, UniffiRustCallStatus status);

    /**
     * Returns a separate handle for a single method call, and that call consumes it.
     */
    public native long uniffi_meteo_core_fn_clone_meteogramscenehandle(long handle, UniffiRustCallStatus status);

    public native void uniffi_meteo_core_fn_free_meteogramscenehandle(long handle, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_method_meteogramscenehandle_scene_json(long handle, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_meteo_core_fn_method_meteogramscenehandle_readout_json(long handle, int index, UniffiRustCallStatus status);

    public native int uniffi_meteo_core_fn_method_meteogramscenehandle_index_for_x(long handle, double x, UniffiRustCallStatus status);
}
