// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
// One class for the SDK's ad events (cache, show, dismiss): which ad, what happened, and the error if it failed.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public final class ChartboostEvent {
    public enum Kind { CACHE, SHOW, DISMISS }

    private final Kind kind;
    private final Ad ad;
    private final String error;

    public ChartboostEvent(Kind kind, Ad ad, String error) {
        this.kind = kind;
        this.ad = ad;
        this.error = error;
    }

    public Kind getKind() {
        return kind;
    }

    public Ad getAd() {
        return ad;
    }

    public String getAdID() {
        return ad.getLocation();
    }

    /** Null when the step succeeded. */
    public String getError() {
        return error;
    }
}
