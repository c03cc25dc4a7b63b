/*
 * Entry points into the native meteo_core library plus the call plumbing they share. Each public
 * wrapper lowers its arguments, calls a UniffiLib native function with a fresh
 * UniffiRustCallStatus, checks that status through uniffiCheckCallStatus, and only then lifts the
 * returned RustBuffer, so a failed call throws before any result is read. The JSON-string
 * functions map declared errors through MeteoException.ErrorHandler, while radar decoding and the
 * two condition functions use the null handler. Library-name lookup, cleaner selection and the
 * version and checksum checks run by IntegrityCheckingUniffiLib also live here.
 */
package uniffi.meteo_core;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.Call;
import unnamed.ErrorReporter;
import unnamed.ObjectProvider;

public final class Meteo_coreKt {
    private static final long UNIFFI_HANDLEMAP_INITIAL = 1L;
    private static final long UNIFFI_HANDLEMAP_DELTA = 2L;
    /**
     * Status codes for UniffiRustCallStatus.code; uniffiTraitInterfaceCall writes
     * UNIFFI_CALL_UNEXPECTED_ERROR together with a string buffer holding a stack trace.
     */
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    /**
     * Probes for java.lang.ref.Cleaner by name; a ClassNotFoundException means the runtime lacks
     * it, so the JNA-based UniffiJnaCleaner is used instead.
     */
    static final UniffiCleaner create(UniffiCleaner.Companion companion) {
        try {
            Class.forName("java.lang.ref.Cleaner");
            return new JavaLangRefCleaner();
        }
        catch (ClassNotFoundException e) {
            return new UniffiJnaCleaner();
        }
    }

    /**
     * Compares the low 16 bits of each checksum the library reports with the value this binding
     * expects; for example a return of 0x00011234 is compared as 0x1234. The else-if chain stops
     * at the first mismatch, so at most one report goes to ErrorReporter per call, and a clean run
     * reports nothing.
     */
    static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib obj) {
        if ((obj.uniffi_meteo_core_checksum_func_alerts_view() & 0xffff) != 5496) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_condition_icon() & 0xffff) != 42688) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_condition_key() & 0xffff) != 10633) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_current_conditions() & 0xffff) != 12214) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_forecast_list() & 0xffff) != 45810) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_format_value() & 0xffff) != 33115) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_radar_decode() & 0xffff) != 16679) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_radar_legend() & 0xffff) != 39060) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_radar_mesh() & 0xffff) != 56695) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_rain_view() & 0xffff) != 47013) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_func_threshold_specs() & 0xffff) != 2045) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_method_meteogramscenehandle_index_for_x() & 0xffff) != 33554) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_method_meteogramscenehandle_readout_json() & 0xffff) != 24794) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_method_meteogramscenehandle_scene_json() & 0xffff) != 8013) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        } else if ((obj.uniffi_meteo_core_checksum_constructor_meteogramscenehandle_new() & 0xffff) != 4872) {
            ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Lowers the JSON string, calls the native forecast_list function and lifts the returned
     * string. A declared failure arrives as the MeteoException built by ErrorHandler; although no
     * checked exception is declared, sneakyThrow inside uniffiCheckCallStatus lets MeteoException
     * or InternalException reach the caller.
     */
    public static final String forecastList(String jsonForecast) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_forecast_list(ffiConverterString.lower(jsonForecast), uniffiRustCallStatus);
        // The check must come before the lift, so no result is read from a call that reported
        // failure.
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same lower, call, check, lift sequence as forecastList, against the native alerts_view
     * function.
     */
    public static final String alertsView(String jsonForecast) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_alerts_view(ffiConverterString.lower(jsonForecast), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same sequence as forecastList, against current_conditions; failures surface as
     * MeteoException or InternalException.
     */
    public static final String currentConditions(String json) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_current_conditions(ffiConverterString.lower(json), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same sequence as forecastList, against format_value.
     */
    public static final String formatValue(String json) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_format_value(ffiConverterString.lower(json), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Passes the bytes through FfiConverterByteArray and both ints through lower_WZ4Q5Ns, which
     * boxes them unchanged as Integer. It checks the status with the null handler instead of
     * MeteoException.ErrorHandler, so no declared error type is mapped here, and the result goes
     * through the optional byte array converter before the cast to byte[].
     */
    public static final byte[] radarDecode_BltQuoY(byte[] base64, int variantId, int y) {
        FfiConverterOptionalByteArray ffiConverterOptionalByteArray = FfiConverterOptionalByteArray.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_radar_decode(FfiConverterByteArray.INSTANCE.lower(base64), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(variantId), FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(y), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return (byte[])ffiConverterOptionalByteArray.lift(result);
    }

    /**
     * Same sequence as forecastList, against radar_mesh.
     */
    public static final String radarMesh(String json) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_radar_mesh(ffiConverterString.lower(json), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same sequence as forecastList, against rain_view.
     */
    public static final String rainView(String json) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_rain_view(ffiConverterString.lower(json), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same sequence as forecastList, against threshold_specs, with the parameter JSON as input.
     */
    public static final String thresholdSpecs(String jsonParams) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_threshold_specs(ffiConverterString.lower(jsonParams), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same sequence as forecastList, against radar_legend, with the palette id as the only input.
     */
    public static final String radarLegend(String paletteId) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        MeteoException.ErrorHandler errorHandler = MeteoException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_radar_legend(ffiConverterString.lower(paletteId), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Lowers the sample through the optional string converter rather than the plain one, so the
     * argument travels as an optional, while the result is lifted as a plain string. The status is
     * checked with the null handler, so no MeteoException mapping applies.
     */
    public static final String conditionKey(String sample) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_condition_key(FfiConverterOptionalString.INSTANCE.lower(sample), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Same as conditionKey, against the native condition_icon function.
     */
    public static final String conditionIcon(String sample) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_func_condition_icon(FfiConverterOptionalString.INSTANCE.lower(sample), uniffiRustCallStatus);
        Meteo_coreKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return ffiConverterString.lift(result);
    }

    /**
     * Runs call with a fresh status checked by the null error handler, via
     * uniffiRustCallWithError.
     */
    private static final <U> U uniffiRustCall(Call call) {
        return Meteo_coreKt.uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, call);
    }

    /**
     * Runs block on the disposable, then destroys it whether block returns or throws; a failure in
     * destroy is swallowed so it cannot replace block's result or exception. A null disposable is
     * passed to block and destroy is skipped.
     */
    public static final <T extends Disposable, R> R use(T disposable, Call block) {
        try {
            return (R)block.invoke(disposable);
        }
        finally {
            if (disposable != null) {
                try {
                    disposable.destroy();
                }
                catch (Throwable t) {
                    // failures while destroying are ignored
                }
            }
        }
    }

    /**
     * A system property can replace the library name; for componentName meteo_core it reads
     * uniffi.component.meteo_core.libraryOverride. Without that property the result is meteo_core
     * whatever componentName is.
     */
    static final synchronized String findLibraryName(String componentName) {
        String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (override != null) {
            return override;
        }
        return "meteo_core";
    }

    /**
     * Creates a fresh status, lets call fill it while producing the raw return value, checks the
     * status and only then returns the value through an unchecked cast to U.
     */
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Call call) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Object returnValue = call.invoke(status);
        Meteo_coreKt.uniffiCheckCallStatus(errorHandler, status);
        return (U)returnValue;
    }

    /**
     * Runs makeCall and hands its value to writeReturn; any Exception is caught and recorded in
     * callStatus as an unexpected error carrying the stack trace, so it does not propagate out of
     * this method. Throwables that are not Exceptions are not caught.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, ObjectProvider makeCall, Call writeReturn) {
        try {
            writeReturn.invoke(makeCall.get());
        }
        catch (Exception e) {
            // Stays empty if rendering the stack trace itself fails, so the status still gets a
            // string buffer.
            String string = "";
            try {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                e.printStackTrace(printWriter);
                printWriter.flush();
                string = stringWriter.toString();
            }
            catch (Throwable ex) {
                // fall back to an empty message
            }
            // Code 2 marks an unexpected failure; the stack trace, lowered into error_buf, is its
            // payload.
            callStatus.code = Meteo_coreKt.UNIFFI_CALL_UNEXPECTED_ERROR;
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(string);
        }
    }

    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, ObjectProvider makeCall, Call writeReturn, Call lowerError) {
        try {
            writeReturn.invoke(makeCall.get());
        }
        catch (Exception e) {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
    }

    /**
     * Returns normally only on success. A declared error is lifted from error_buf by the handler
     * and thrown; a panic becomes InternalException with the buffer's text, or "Rust panic" when
     * the buffer is empty; any other code yields InternalException naming the code. Every throw,
     * including these, passes through the catch to sneakyThrow, so checked exceptions leave
     * undeclared and with their original type.
     */
    static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            }
            if (status.isPanic()) {
                // With a length of zero there is no text to lift, so the fixed message below is
                // used instead.
                if (status.error_buf.len > 0L) {
                    throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
                }
                throw new InternalException("Rust panic");
            }
            throw new InternalException("Unknown rust call status: " + status.code);
        }
        catch (Throwable thrown) {
            // sneakyThrow rethrows the same object rather than wrapping it, so callers see the
            // original exception type.
            throw Meteo_coreKt.sneakyThrow(thrown);
        }
    }

    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib obj) {
        // The contract version must equal 30 exactly; a mismatch is passed to ErrorReporter rather
        // than thrown by this method.
        if (obj.ffi_meteo_core_uniffi_contract_version() != 30) {
            ErrorReporter.report("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Touches both library singletons so each class is initialized now; for
     * IntegrityCheckingUniffiLib that registers the natives and runs the version and checksum
     * checks before any real call.
     */
    public static final void uniffiEnsureInitialized() {
        IntegrityCheckingUniffiLib.INSTANCE.ensureInitialized$WeatherPush_core();
        UniffiLib.INSTANCE.ensureInitialized$WeatherPush_core();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at runtime and the original object
        // is thrown; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
