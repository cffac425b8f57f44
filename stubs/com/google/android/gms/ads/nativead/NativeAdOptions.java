// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
