// Stand-in for the AdMob Unity mediation adapter (com.google.ads.mediation.unity.UnityMediationAdapter): a()
// hands a Unity Ads bidding token to AdMob's signal callbacks.
package com.google.ads.mediation.unity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks

open class UnityMediationAdapter {
    companion object {
        @JvmStatic
        fun a(callbacks: SignalCallbacks?, token: String?) {
            if (token.isNullOrEmpty()) {
                callbacks?.onFailure(AdError(0, "Unity Ads returned an empty bidding token.", "com.google.ads.mediation.unity"))
            } else {
                callbacks?.onSuccess(token)
            }
        }
    }
}
