// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
// The SDK's internal (shortened) helpers that hand a Rewarded callback its ad's news; which callback step each
// shortened member stood for is not known, so each hands over the ad's latest event.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class ha_2 {
    private ha_2() {
    }

    public static void a(RewardedCallback callback, Rewarded ad) {
        ad.redeliver(callback);
    }

    public static void b(RewardedCallback callback, Rewarded ad) {
        ad.redeliver(callback);
    }
}
