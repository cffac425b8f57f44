// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.callbacks.RewardedCallback;

public final class Rewarded extends Ad {
    public Rewarded(String location, RewardedCallback callback) {
        super(location, callback);
    }
}
