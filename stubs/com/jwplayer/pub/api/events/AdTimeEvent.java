// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class AdTimeEvent extends Event {
    public AdTimeEvent(JWPlayer player) {
        super(player);
    }
}
