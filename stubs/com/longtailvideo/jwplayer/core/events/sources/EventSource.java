// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// A source of player events of one type.
package com.longtailvideo.jwplayer.core.events.sources;

public interface EventSource<T> {
}
