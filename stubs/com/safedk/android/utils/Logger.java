// Stand-in for SafeDK's logger (com.safedk.android.utils.Logger, bundled with AppLovin's ad review), which no
// registry serves: only what the app calls. Writes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
