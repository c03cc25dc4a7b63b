package de.telbevia.weatherpush.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import de.telbevia.weatherpush.MainActivity;

import java.util.HashMap;
import java.util.Objects;

import unnamed.AppAccess;
import unnamed.ExpandedTextStyle;
import unnamed.FcmTokenSuspendLambda;
import unnamed.Launcher;
import unnamed.MessageDataMap;
import unnamed.NotificationBuilder;
import unnamed.NotificationInfo;
import unnamed.NotificationParser;
import unnamed.NotificationPoster;
import unnamed.PushAlertManager;
import unnamed.PushMessage;
import unnamed.StringParsing;

public final class PushService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage message) {
        Bundle data = message.data;
        // Data-only messages get a notification part when the parser accepts their data; otherwise
        // a message without one shows nothing.
        if (message.notification == null && NotificationParser.isNotification(data)) {
            message.notification = new NotificationInfo(new NotificationParser(data));
        }
        NotificationInfo notification = message.notification;
        if (notification != null) {
            String body = notification.body;
            MessageDataMap map = message.map;
            int fallbackId = 0;
            // The filtered map is built once and stored on the message, so later reads reuse it.
            if (map == null) {
                // Collects the plain string entries of the payload, skipping the reserved keys
                MessageDataMap filtered = new MessageDataMap(0);
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    if (value instanceof String) {
                        String text = (String) value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            filtered.put(key, text);
                        }
                    }
                }
                message.map = filtered;
            }
            String url = (String) new HashMap<>(message.map).get("url");
            if (url != null) {
                if (!StringParsing.startsWith(url, "weatherpush://", false)) {
                    url = null;
                }
                if (url == null) {
                    url = "weatherpush://alerts";
                }
            } else {
                url = "weatherpush://alerts";
            }
            // The link travels as the intent's data URI, which MainActivity.parseIntent reads
            // before any url extra.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)), this,
                    MainActivity.class), 201326592);
            NotificationBuilder builder = new NotificationBuilder(this, "alerts");
            builder.notification.icon = 2131165245;
            builder.contentTitle = NotificationBuilder.wrap(notification.title);
            builder.contentText = NotificationBuilder.wrap(body);
            ExpandedTextStyle style = new ExpandedTextStyle();
            style.bigText = NotificationBuilder.wrap(body);
            builder.setStyle(style);
            builder.contentIntent = contentIntent;
            builder.setAutoCancel(true);
            Notification built = builder.build();
            // Nothing is posted when the manager reports notifications disabled for the app.
            if (new NotificationPoster(this).manager.areNotificationsEnabled()) {
                try {
                    NotificationPoster poster = new NotificationPoster(this);
                    String messageId = data.getString("google.message_id");
                    if (messageId == null) {
                        messageId = data.getString("message_id");
                    }
                    // The id is the hash of google.message_id, else message_id, so one message id
                    // always maps to the same notification id; messages with neither use 0.
                    poster.post(messageId != null ? messageId.hashCode() : fallbackId, built);
                } catch (SecurityException e) {
                    // Posting is not permitted; the alert is dropped.
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // getAlerts throws if the application's onCreate has not built the alert manager.
        PushAlertManager alerts = AppAccess.application(this).getAlerts();
        Launcher.launch(alerts.scope, null, null, new FcmTokenSuspendLambda(alerts, token, null), 3);
    }
}
