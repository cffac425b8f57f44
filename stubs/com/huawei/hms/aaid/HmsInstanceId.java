// Stand-in for Huawei Push Kit (com.huawei.hms:push), which no registry here serves: only what the app calls.
// getToken issues a token on this device (kept in the app's preferences, so it stays the same until
// deleteToken) and, when it is new, hands it to the app's push service through onNewToken, as the real SDK does.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import com.huawei.hms.push.LocalPushSender;
import java.util.UUID;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("hms_push_token", Context.MODE_PRIVATE);
    }

    public String getToken(String appId, String scope) {
        String key = appId + "/" + scope;
        String token = store().getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            store().edit().putString(key, token).apply();
            LocalPushSender.sendToken(context, token);
        }
        return token;
    }

    public void deleteToken(String appId, String scope) {
        store().edit().remove(appId + "/" + scope).apply();
    }
}
