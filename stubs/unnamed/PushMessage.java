package unnamed;

import android.os.Bundle;

/** Stands in for firebase-messaging's RemoteMessage: the delivered extras; the code reads its data map and notification from them. */
public final class PushMessage {
    public final Bundle data;
    public MessageDataMap map;
    public NotificationInfo notification;

    public PushMessage(Bundle data) {
        this.data = data;
    }
}
