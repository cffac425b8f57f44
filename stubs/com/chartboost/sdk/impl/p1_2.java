// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
// The SDK's internal (shortened) helpers that hand a Banner callback its ad's news; which callback step each
// shortened member stood for is not known, so each hands over the ad's latest event.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class p1_2 {
    private p1_2() {
    }

    public static void a(BannerCallback callback, Banner ad) {
        ad.getAd().redeliver(callback);
    }

    public static void b(BannerCallback callback, Banner ad) {
        ad.getAd().redeliver(callback);
    }

    public static void d(BannerCallback callback, Banner ad) {
        ad.getAd().redeliver(callback);
    }

    public static void e(BannerCallback callback, Banner ad) {
        ad.getAd().redeliver(callback);
    }
}
