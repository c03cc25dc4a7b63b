package unnamed;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The intent is kept as the given reference. Each holder gets its own fresh TaskCompletionSource.
 */
public final class IntentHolder {
    public final Intent intent;
    public final TaskCompletionSource<Object> sharedState = new TaskCompletionSource<>();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
