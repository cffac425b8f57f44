// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The player's log output to Logcat.
package com.longtailvideo.jwplayer.utils.logging;

import android.util.Log;

public class LogCatOutput {
    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
