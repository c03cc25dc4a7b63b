package de.telbevia.weatherpush;

import java.nio.file.Path;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/** The backend stand-in in a JVM of its own for a test class: {@code @ClassRule public static final Backend backend = new Backend();} */
public final class Backend extends ExternalResource {
    private Process process;

    @Override
    protected void before() throws Exception {
        process = BackendServer.launch(Path.of("stubs/server"), Path.of("target/backend.p12"));
    }

    /** Stops the backend before the class ends, as when the device is offline. */
    public void stop() {
        after();
    }

    /** Starts the stopped backend again. */
    public void start() throws Exception {
        before();
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
