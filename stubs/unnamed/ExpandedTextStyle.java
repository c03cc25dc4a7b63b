package unnamed;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.BigTextStyle under the code's name; NotificationBuilder hands the big text on. */
public final class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
}
