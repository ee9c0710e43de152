/*
 * Builds a NotificationData from a Firebase RemoteMessage by looking up the five notification keys
 * in the message's data map and copying each value that is present.
 */
package com.lanrevo.wearenutrition.common.notification;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageMapper {
    /**
     * The wrapped message is fixed at construction, so each toNotificationData() call reads the
     * same data.
     */
    private final RemoteMessage remoteMessage;

    public RemoteMessageMapper(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public final NotificationData toNotificationData() {
        NotificationData notificationData = new NotificationData();
        // A key absent from the data map returns null and is skipped, which keeps the "" default;
        // for example, a message without "title" yields the title "".
        String title = remoteMessage.getData().get("title");
        if (title != null) {
            notificationData.setTitle(title);
        }
        String body = remoteMessage.getData().get("body");
        if (body != null) {
            notificationData.setBody(body);
        }
        String type = remoteMessage.getData().get("type");
        if (type != null) {
            notificationData.setType(type);
        }
        String entityType = remoteMessage.getData().get("entity_type");
        if (entityType != null) {
            notificationData.setEntityType(entityType);
        }
        String entityId = remoteMessage.getData().get("entity_id");
        if (entityId != null) {
            notificationData.setEntityId(entityId);
        }
        return notificationData;
    }
}
