// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class TimeEvent extends Event {
    private final double position;
    private final double duration;

    public TimeEvent(JWPlayer player, double position, double duration) {
        super(player);
        this.position = position;
        this.duration = duration;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
