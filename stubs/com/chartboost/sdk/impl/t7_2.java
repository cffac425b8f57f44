// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
// The SDK's internal (shortened) helpers that hand a Interstitial callback its ad's news; which callback step each
// shortened member stood for is not known, so each hands over the ad's latest event.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class t7_2 {
    private t7_2() {
    }

    public static void a(InterstitialCallback callback, Interstitial ad) {
        ad.redeliver(callback);
    }

    public static void b(InterstitialCallback callback, Interstitial ad) {
        ad.redeliver(callback);
    }

    public static void c(InterstitialCallback callback, Interstitial ad) {
        ad.redeliver(callback);
    }
}
