/*
 * Wraps a native meteogram scene that is referenced by a long handle, and exposes three queries on
 * it. Each query takes a native clone of the handle through acquire, passes it to the native
 * method, and then drops its count with release. Threads share callCounter and wasDestroyed. The
 * native object is freed by the cleaner task, either when the count reaches zero after destroy or
 * when the Java object becomes unreachable.
 */
package uniffi.meteo_core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A meteogram that the native core laid out from a MeteogramSceneRequest, freed by destroy().
 */
public final class MeteogramSceneHandle implements Disposable, AutoCloseable {
    /**
     * A single cleaner is shared by every instance.
     */
    private static final UniffiCleaner CLEANER = Meteo_coreKt.create(UniffiCleaner.Companion);

    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // One count for the object itself and one for each call in flight, so that destroy() during a
    // call frees the native object only after that call returns.
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * The JSON is lowered into a RustBuffer for the native constructor. A failed status throws
     * through MeteoException.ErrorHandler before any cleaner is registered, so no handle is
     * tracked in that case.
     */
    public MeteogramSceneHandle(String json) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long created = UniffiLib.INSTANCE.uniffi_meteo_core_fn_constructor_meteogramscenehandle_new(FfiConverterString.INSTANCE.lower(json), status);
        Meteo_coreKt.uniffiCheckCallStatus(MeteoException.ErrorHandler, status);
        this.handle = created;
        // The task captures only the handle: capturing this would keep the object reachable.
        this.cleanable = CLEANER.register(this, () -> {
            UniffiRustCallStatus freeStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_meteo_core_fn_free_meteogramscenehandle(created, freeStatus);
            Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, freeStatus);
        });
    }

    @Override
    public void destroy() {
        // The compareAndSet lets only the first destroy() drop the initial count, and later calls
        // do nothing.
        if (wasDestroyed.compareAndSet(false, true)) {
            release();
        }
    }

    @Override
    public void close() {
        destroy();
    }

    public String sceneJson() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result;
        long clone = acquire();
        try {
            result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_method_meteogramscenehandle_scene_json(clone, status);
        } finally {
            // release runs even when the native call throws, so a failed call cannot leave the
            // count raised and keep the handle from being freed.
            release();
        }
        // The status is checked only after release, so the count is already restored before any
        // exception is thrown.
        Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(result);
    }

    public String readoutJson(int index) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result;
        long clone = acquire();
        try {
            // The index is lowered through FfiConverterUInt before the native call.
            result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_method_meteogramscenehandle_readout_json(clone, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(index), status);
        } finally {
            release();
        }
        Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterString.INSTANCE.lift(result);
    }

    public int indexForX(double x) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result;
        long clone = acquire();
        try {
            result = UniffiLib.INSTANCE.uniffi_meteo_core_fn_method_meteogramscenehandle_index_for_x(clone, x, status);
        } finally {
            release();
        }
        Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        // The native int result is lifted back through FfiConverterUInt.
        return FfiConverterUInt.INSTANCE.lift_OGnWXxg(result);
    }

    // Each method call consumes its own native reference, taken here.
    private long acquire() {
        long count;
        do {
            count = callCounter.get();
            // A count of zero means destroy has run and no call remains, so the handle may already
            // be freed.
            if (count == 0L) {
                throw new IllegalStateException("MeteogramSceneHandle object has already been destroyed");
            }
        } while (!callCounter.compareAndSet(count, count + 1L));
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clone = UniffiLib.INSTANCE.uniffi_meteo_core_fn_clone_meteogramscenehandle(handle, status);
            Meteo_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return clone;
        } catch (Throwable t) {
            // If cloning fails, the count taken above is given back before the failure is
            // rethrown.
            release();
            throw t;
        }
    }

    private void release() {
        // For example, the count starts at 1 and a call raises it to 2. A destroy during that call
        // lowers it to 1. The call's own release then lowers it to 0, and that runs the cleaner
        // task.
        if (callCounter.decrementAndGet() == 0L) {
            // Cleaning here runs the registered task at most once, so the cleaner cannot free the
            // handle a second time later.
            cleanable.clean();
        }
    }
}
