// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.ads;

import adstub.PlaceholderAd;
import android.content.Context;
import android.widget.FrameLayout;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class Banner extends FrameLayout {
    private final Ad ad;

    public Banner(Context context, String location, BannerCallback callback) {
        super(context);
        ad = new Ad(location, callback) {
            @Override
            protected void onCached() {
                PlaceholderAd.fill(Banner.this);
            }
        };
    }

    public Ad getAd() {
        return ad;
    }

    public String getLocation() {
        return ad.getLocation();
    }

    public void cache() {
        ad.cache();
    }

    public void show() {
        ad.show();
    }
}
