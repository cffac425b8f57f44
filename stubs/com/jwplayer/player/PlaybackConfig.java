// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The playback settings the player was built with; the stand-in player keeps none beyond the object itself.
package com.jwplayer.player;

public class PlaybackConfig {
}
