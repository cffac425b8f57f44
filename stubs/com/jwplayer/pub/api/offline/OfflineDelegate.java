// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The delegate for offline playback; the stand-in player plays nothing offline.
package com.jwplayer.pub.api.offline;

public class OfflineDelegate {
}
