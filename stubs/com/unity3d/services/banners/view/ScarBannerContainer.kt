// Stand-in for Unity Ads' SCAR banner container (com.unity3d.services.banners.view.ScarBannerContainer): a plain
// frame; a() is the step the SDK posts to it, which the stand-in has no work for.
package com.unity3d.services.banners.view

import android.content.Context
import android.widget.FrameLayout

open class ScarBannerContainer(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun a(container: ScarBannerContainer) {}
    }
}
