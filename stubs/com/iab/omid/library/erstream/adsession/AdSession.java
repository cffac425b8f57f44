// Stand-in for the IAB Open Measurement SDK (partner build com.iab.omid.library.erstream), which no registry serves:
// only what the app calls. Sessions and their events stay in memory (AdSession.getEvents()); nothing is measured.
package com.iab.omid.library.erstream.adsession;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final List<String> events = new ArrayList<>();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.erstream.Omid.isActive()) throw new IllegalStateException("Method called before OM SDK activation");
        return new AdSession(configuration);
    }

    public void registerAdView(View view) {
        if (!finished) adView = new WeakReference<>(view);
    }

    public View getAdView() {
        return adView.get();
    }

    public void start() {
        if (started || finished) return;
        started = true;
        record("start");
    }

    public void finish() {
        if (finished) return;
        finished = true;
        adView.clear();
        record("finish");
    }

    /** Records an event of this session; events after finish() are dropped, as the real SDK ignores them. */
    public void record(String event) {
        if (finished && !"finish".equals(event)) return;
        synchronized (events) {
            events.add(event);
        }
    }

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }
}
