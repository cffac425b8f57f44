// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// The player's set-up, with the config it was set up with.
package com.jwplayer.events.internal.setup;

import com.jwplayer.pub.api.configuration.PlayerConfig;

public class SetupEvent {
    public final PlayerConfig playerConfig;

    public SetupEvent(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }
}
