package uniffi.meteo_core;

import com.sun.jna.internal.Cleaner;

/**
 * A UniffiCleaner on JNA's cleaner, for runtimes without java.lang.ref.Cleaner.
 */
public final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    @Override
    public Cleanable register(Object value, Runnable cleanUpTask) {
        return cleaner.register(value, cleanUpTask)::clean;
    }
}
