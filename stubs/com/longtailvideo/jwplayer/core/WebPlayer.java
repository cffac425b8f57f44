// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The player's web view side; the stand-in player is a plain view, so scripts run nowhere and are kept in order.
package com.longtailvideo.jwplayer.core;

import java.util.ArrayList;
import java.util.List;

public class WebPlayer {
    public final List<String> scripts = new ArrayList<>();

    public void runScript(String script, boolean immediate) {
        scripts.add(script);
    }
}
