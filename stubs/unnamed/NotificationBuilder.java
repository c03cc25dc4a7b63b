package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.Builder under the code's name: the fields that the code sets are handed on as it builds. */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence wrap(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public Notification build() {
        // Unlike NotificationCompat.Builder, build here re-applies the public fields, so an icon,
        // title, text or intent set through the inherited setters is overwritten.
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        if (style != null) {
            super.setStyle(style.bigText(style.bigText));
        }
        return super.build();
    }
}
