// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.erstream), which no registry serves:
// only what the app calls. Sessions and their events stay in memory (AdSession.getEvents()); nothing is measured.
package com.iab.omid.library.erstream.adsession.media;

import com.iab.omid.library.erstream.adsession.AdSession;

public final class MediaEvents {
    private final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents(session);
    }

    public void start(float duration, float volume) {
        session.record("start " + duration + " " + volume);
    }

    public void firstQuartile() {
        session.record("firstQuartile");
    }

    public void midpoint() {
        session.record("midpoint");
    }

    public void thirdQuartile() {
        session.record("thirdQuartile");
    }

    public void complete() {
        session.record("complete");
    }

    public void pause() {
        session.record("pause");
    }

    public void resume() {
        session.record("resume");
    }

    public void volumeChange(float volume) {
        session.record("volumeChange " + volume);
    }

    public void playerStateChange(PlayerState state) {
        session.record("playerStateChange " + state);
    }

    public void adUserInteraction(InteractionType type) {
        session.record("adUserInteraction " + type);
    }
}
