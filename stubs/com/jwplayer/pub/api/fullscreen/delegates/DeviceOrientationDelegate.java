// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The full-screen delegate; a() is a step the player posts to it, which the stand-in's plain view has no work for.
package com.jwplayer.pub.api.fullscreen.delegates;

public class DeviceOrientationDelegate {
    public static void a(DeviceOrientationDelegate delegate, Object state) {
    }
}
