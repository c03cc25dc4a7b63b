package uniffi.meteo_core;

/**
 * Runs a clean-up task once an object has become unreachable, or earlier on request.
 */
public interface UniffiCleaner {
    // Field and nested class share the name, as in MeteoException, so that callers can write
    // Meteo_coreKt.create(UniffiCleaner.Companion) as Kotlin does.
    Companion Companion = new Companion();

    Cleanable register(Object value, Runnable cleanUpTask);

    /**
     * A registered task, which clean() runs at most once.
     */
    interface Cleanable {
        void clean();
    }

    /**
     * The type of UniffiCleaner.Companion.
     */
    final class Companion {
        private Companion() {
        }
    }
}
