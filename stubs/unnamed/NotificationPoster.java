package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core's NotificationManagerCompat under the code's name. */
public final class NotificationPoster {
    public final NotificationManagerCompat manager;

    public NotificationPoster(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
