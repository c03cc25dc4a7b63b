package unnamed;

import android.os.Bundle;

/** Stands in for firebase-messaging's NotificationParams: a message's notification keys, "gcm.n." or the older "gcm.notification.". */
public final class NotificationParser {
    private final Bundle data;

    public NotificationParser(Bundle data) {
        this.data = data;
    }

    /** Whether the message carries a notification; a data-only message has none of its keys. */
    public static boolean isNotification(Bundle data) {
        for (String key : data.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String name) {
        String value = data.getString("gcm.n." + name);
        return value != null ? value : data.getString("gcm.notification." + name);
    }
}
