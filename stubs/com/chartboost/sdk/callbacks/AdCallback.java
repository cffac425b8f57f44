// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.ChartboostEvent;

public interface AdCallback {
    /** Caching ended: event.getError() is null when the ad loaded. */
    void onAdLoaded(ChartboostEvent event);

    /** Showing ended: event.getError() is null when the ad was shown. */
    void onAdShown(ChartboostEvent event);
}
