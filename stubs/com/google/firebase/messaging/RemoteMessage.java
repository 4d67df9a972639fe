package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a push message (the push service is a server that is not rebuilt here): made
 * from the extras of the delivered intent, "from" for the sender and "body" for the
 * notification's text.
 */
public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Notification getNotification() {
        return extras.containsKey("body") ? new Notification(extras.getString("body")) : null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
