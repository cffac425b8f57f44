// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
// The custom-format ad the stand-in AdLoader hands out: the placeholder box ("Ad") as its media content.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {
    String getCustomFormatId();

    /** The placeholder box the stand-in serves. */
    View getMediaContentView();

    void recordImpression();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
