// Stand-in for Unity Ads internals (com.unity3d.services.banners) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.unity3d.services.banners

open class BannerView(context: android.content.Context) : android.widget.FrameLayout(context) {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}
