// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api;

import android.view.View;

public final class FriendlyAdObstruction {
    private final View view;
    private final Purpose purpose;
    private final String reason;

    public FriendlyAdObstruction(View view, Purpose purpose, String reason) {
        this.view = view;
        this.purpose = purpose;
        this.reason = reason;
    }

    public View getView() {
        return view;
    }

    public Purpose getPurpose() {
        return purpose;
    }

    public String getReason() {
        return reason;
    }

    public enum Purpose {
        VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
    }
}
