// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
// A request with an ad unit puts a placeholder box ("Ad") in the view and calls onAdLoaded; an empty unit calls
// onAdFailedToLoad.
package com.google.android.gms.ads;

import adstub.PlaceholderAd;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        PlaceholderAd.post(() -> {
            if (destroyed) return;
            if (!PlaceholderAd.canLoad(adUnitId)) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "No ad unit", "com.google.android.gms.ads"));
                }
                return;
            }
            PlaceholderAd.fill(this);
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
