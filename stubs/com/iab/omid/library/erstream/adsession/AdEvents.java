// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.erstream), which no registry serves:
// only what the app calls. Sessions and their events stay in memory (AdSession.getEvents()); nothing is measured.
package com.iab.omid.library.erstream.adsession;

import com.iab.omid.library.erstream.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    public void impressionOccurred() {
        session.record("impression");
    }

    public void loaded(VastProperties properties) {
        session.record("loaded " + properties.getPosition());
    }
}
