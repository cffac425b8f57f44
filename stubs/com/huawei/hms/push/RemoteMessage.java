// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves: only what the app calls.
// A message is a Bundle: "message_id", "data" (a Bundle of strings) and the notification's "notification_title",
// "notification_body", "notification_image" (a URL), as LocalPushSender and the Builder lay it out.
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return bundle;
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        Bundle data = bundle.getBundle("data");
        if (data != null) {
            for (String key : data.keySet()) map.put(key, data.getString(key));
        }
        return map;
    }

    /** Null when the message carries no notification part. */
    public Notification getNotification() {
        if (bundle.getString("notification_title") == null && bundle.getString("notification_body") == null) return null;
        return new Notification(bundle);
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("notification_title");
        }

        public String getBody() {
            return bundle.getString("notification_body");
        }

        public Uri getImageUrl() {
            String url = bundle.getString("notification_image");
            return url == null ? null : Uri.parse(url);
        }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Bundle data = new Bundle();

        public Builder(String to) {
            bundle.putString("to", to);
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("message_id", messageId);
            return this;
        }

        public Builder addData(String key, String value) {
            data.putString(key, value);
            return this;
        }

        /** Stand-in only: the notification part that the push server would fill. */
        public Builder setNotification(String title, String body, String imageUrl) {
            bundle.putString("notification_title", title);
            bundle.putString("notification_body", body);
            bundle.putString("notification_image", imageUrl);
            return this;
        }

        public RemoteMessage build() {
            bundle.putBundle("data", data);
            return new RemoteMessage(bundle);
        }
    }
}
