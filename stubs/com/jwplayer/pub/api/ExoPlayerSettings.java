// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The ExoPlayer settings a player is built with; the stand-in player is not built on ExoPlayer.
package com.jwplayer.pub.api;

public class ExoPlayerSettings {
}
