// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    protected final Bundle customTargeting;

    protected AdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        protected final Bundle customTargeting = new Bundle();

        public AdRequest build() {
            return new AdRequest(customTargeting);
        }
    }
}
