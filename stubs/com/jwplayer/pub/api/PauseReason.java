// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api;

public enum PauseReason {
    EXTERNAL, INTERACTION, CLICK_THROUGH, VIEWABILITY, SETTINGS_INTERACTION
}
