package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Stands in for Firebase Cloud Messaging's preferences store (not served here): its shared preferences file. */
public final class f04 {
    private f04() {
    }

    public static SharedPreferences u(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
