// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.erstream), which no registry serves:
// only what the app calls. Sessions and their events stay in memory (AdSession.getEvents()); nothing is measured.
package com.iab.omid.library.erstream;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
