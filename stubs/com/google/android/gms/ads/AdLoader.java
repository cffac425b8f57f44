// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
// loadAd with an ad unit hands the custom-format listener a placeholder ad ("Ad") and calls onAdLoaded; an empty
// unit calls onAdFailedToLoad.
package com.google.android.gms.ads;

import adstub.PlaceholderAd;
import android.content.Context;
import android.view.View;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdManagerAdRequest request) {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.canLoad(builder.adUnitId)) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "No ad unit", "com.google.android.gms.ads"));
                }
                return;
            }
            View content = PlaceholderAd.create(builder.context);
            String formatId = builder.formatId;
            if (builder.formatListener != null) {
                builder.formatListener.onCustomFormatAdLoaded(new NativeCustomFormatAd() {
                    @Override
                    public String getCustomFormatId() {
                        return formatId;
                    }

                    @Override
                    public View getMediaContentView() {
                        return content;
                    }

                    @Override
                    public void recordImpression() {
                    }
                });
            }
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private String formatId;
        private NativeCustomFormatAd.OnCustomFormatAdLoadedListener formatListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /**
         * The click listener is dropped here, so no custom click ever reaches it, while the Google
         * Mobile Ads SDK calls it when an asset of the ad is clicked.
         */
        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            this.formatId = formatId;
            this.formatListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * This stub ignores the options, unlike the SDK, which applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
