// Stand-in for Google User Messaging Platform (UMP), which no registry here serves: only what the app calls.
// No consent form is required here: an update succeeds at once (on the main thread), ads may be requested, and
// "load and show if required" dismisses with no error and no form.
package com.google.android.ump;

import adstub.PlaceholderAd;
import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        private boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            PlaceholderAd.post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return updated;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        PlaceholderAd.post(() -> listener.onConsentFormDismissed(null));
    }
}
