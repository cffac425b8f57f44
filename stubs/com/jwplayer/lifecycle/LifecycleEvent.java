// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.lifecycle;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
