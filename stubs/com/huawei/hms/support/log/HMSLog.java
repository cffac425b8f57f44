// Stand-in for the Huawei HMS base log (com.huawei.hms.support.log.HMSLog), which no registry here serves: only
// what the app calls. Writes to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
