// Stand-in for a JW Player internal (com.longtailvideo.jwplayer.m, obfuscated): the player's full-screen handler;
// g() tells whether it is in full screen, b_3 is the callback type the app's code implements.
package com.longtailvideo.jwplayer.m;

public class b_2 {
    private boolean fullscreen;

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean g() {
        return fullscreen;
    }

    public interface b_3 {
        boolean a();
    }
}
