// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves: only what the app calls.
// The service gets its messages and tokens as start intents (LocalPushSender lays them out), as the real one gets
// them from the HMS core: a "message_type" of "new_token" carries "device_token", any other carries a message.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION = "com.huawei.push.action.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("new_token".equals(intent.getStringExtra("message_type"))) {
                onNewToken(intent.getStringExtra("device_token"));
            } else {
                Bundle message = intent.getBundleExtra("message");
                if (message != null) onMessageReceived(new RemoteMessage(message));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
