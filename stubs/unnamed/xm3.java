package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands in for play-services' TaskCompletionSource under a short name: is the real one. */
public final class xm3 extends TaskCompletionSource<Object> {
    /** setResult. */
    public void a(Object result) {
        setResult(result);
    }
}
