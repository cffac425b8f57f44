// Stand-in for Unity Ads' header bidding token use case (com.unity3d.ads.core.domain): a() is the step that gets the
// token once set-up finishes. The stand-in SDK takes part in no bidding, so it has nothing to hand on.
package com.unity3d.ads.core.domain

open class CommonInitAwaitingGetHeaderBiddingToken {
    companion object {
        @JvmStatic
        fun a(useCase: CommonInitAwaitingGetHeaderBiddingToken?, token: String?) {}
    }
}
