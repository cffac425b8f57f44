// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
// The ads keep their latest event; cache() with a location loads a placeholder ad ("Ad"), an empty location fails.
package com.chartboost.sdk.ads;

import adstub.PlaceholderAd;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.ChartboostEvent;

public abstract class Ad {
    private final String location;
    private final AdCallback callback;
    private ChartboostEvent lastEvent;
    private boolean cached;

    protected Ad(String location, AdCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    public String getLocation() {
        return location;
    }

    public boolean isCached() {
        return cached;
    }

    public void cache() {
        cached = PlaceholderAd.canLoad(location);
        if (cached) onCached();
        post(new ChartboostEvent(ChartboostEvent.Kind.CACHE, this, cached ? null : "INTERNAL: no location"));
    }

    public void show() {
        post(new ChartboostEvent(ChartboostEvent.Kind.SHOW, this, cached ? null : "NO_CACHED_AD"));
    }

    /** Hook for ads with a view of their own. */
    protected void onCached() {
    }

    private void post(ChartboostEvent event) {
        lastEvent = event;
        PlaceholderAd.post(() -> deliver(callback, event));
    }

    /** Hands the callback this ad's latest event (nothing before the first cache() or show()). */
    public void redeliver(AdCallback to) {
        if (lastEvent != null) deliver(to, lastEvent);
    }

    private static void deliver(AdCallback to, ChartboostEvent event) {
        if (to == null) return;
        switch (event.getKind()) {
            case CACHE: to.onAdLoaded(event); break;
            case SHOW: to.onAdShown(event); break;
            default: if (to instanceof DismissibleAdCallback) ((DismissibleAdCallback) to).onAdDismiss(event); break;
        }
    }
}
