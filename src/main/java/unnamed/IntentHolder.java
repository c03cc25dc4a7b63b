package unnamed;

import android.content.Intent;

/**
 * The intent is kept as the given reference. Each holder gets its own fresh xm3.
 */
public final class IntentHolder {
    public final Intent intent;
    public final xm3 sharedState = new xm3();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
