package androidx.glance.session;

/** Stand-in for Glance's session worker (CoroutineBlock kind 7, which nothing in the build creates): the key of its session. */
public final class SessionWorker {
    public final String k;

    public SessionWorker(String key) {
        this.k = key;
    }
}
