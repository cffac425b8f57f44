// Stand-in for Unity Ads' implementation class (com.unity3d.services.ads.UnityAdsImplementation): b() answers a
// bidding token request. The stand-in SDK takes part in no bidding, so the listener gets no token.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsTokenListener

open class UnityAdsImplementation {
    companion object {
        @JvmStatic
        fun b(listener: IUnityAdsTokenListener?) {
            listener?.onUnityAdsTokenReady(null)
        }
    }
}
