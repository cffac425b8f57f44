// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.events;

public enum EventType {
    READY, SETUP_ERROR, PLAYLIST_ITEM, PLAY, PAUSE, BUFFER, IDLE, COMPLETE, TIME, SEEK, SEEKED, ERROR, FIRST_FRAME
}
