// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBridgeSDK): set-up succeeds at once with the app id and key
// given, which the stand-in keeps.
package com.mbridge.msdk.out;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private final Map<String, String> config = new HashMap<>();

    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        if (config != null) this.config.putAll(config);
        if (listener != null) listener.onInitSuccess();
    }
}
