// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The SDK's internal (shortened) observer called when its host goes away: b_() releases what the observer holds.
package com.jwplayer.lifecycle;

public interface d_2 {
    void b_();
}
