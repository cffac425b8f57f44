// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.events.internal.setup;

public final class SetupEvents {
    private SetupEvents() {
    }

    public interface OnSetupListener {
        void onSetup(SetupEvent event);
    }
}
