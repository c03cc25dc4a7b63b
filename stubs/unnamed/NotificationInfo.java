package unnamed;

/** Stands in for firebase-messaging's RemoteMessage.Notification: a notification message's title and body. */
public final class NotificationInfo {
    public final String title;
    public final String body;

    public NotificationInfo(NotificationParser parser) {
        title = parser.getString("title");
        body = parser.getString("body");
    }
}
