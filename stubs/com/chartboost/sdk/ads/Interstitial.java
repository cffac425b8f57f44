// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class Interstitial extends Ad {
    public Interstitial(String location, InterstitialCallback callback) {
        super(location, callback);
    }
}
