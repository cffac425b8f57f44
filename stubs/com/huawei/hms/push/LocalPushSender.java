// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves: only what the app calls.
// Stand-in only (the real SDK has no such class): what the HMS core does on a device, for runs and tests. It hands
// the app's push service (the one whose manifest entry takes HmsMessageService.ACTION) a message or a new token.
// Under Robolectric, build the service with the intent() and start it (Robolectric.buildService(..., intent)).
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;

public final class LocalPushSender {
    private LocalPushSender() {
    }

    public static Intent intent(Context context, RemoteMessage message) {
        return new Intent(HmsMessageService.ACTION).setPackage(context.getPackageName())
                .putExtra("message_type", "message").putExtra("message", message.toBundle());
    }

    public static Intent tokenIntent(Context context, String token) {
        return new Intent(HmsMessageService.ACTION).setPackage(context.getPackageName())
                .putExtra("message_type", "new_token").putExtra("device_token", token);
    }

    public static void send(Context context, RemoteMessage message) {
        context.startService(intent(context, message));
    }

    public static void sendToken(Context context, String token) {
        context.startService(tokenIntent(context, token));
    }
}
