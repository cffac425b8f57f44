// Stand-in for AppLovin SDK internals (com.applovin.impl, obfuscated) that the app names and applovin-sdk
// serves under other names only. The stand-in SDK runs no internal work: its tasks do nothing when run and its
// resource steps hand back what they get. n9_2 shows a loaded custom-format ad in the app's media view.
package com.applovin.impl

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/** A resource the SDK caches for an ad (an image or video it downloaded). */
open class v4_2

/** Steps of the ad's resource caching: each hands the cached resource on. */
class a7_2 {
    companion object {
        @JvmStatic
        fun e1(ad: a7_2, resource: v4_2?): Any? = resource
    }
}

class q2_2 {
    companion object {
        @JvmStatic
        fun u(resource: v4_2?): Any? = resource

        @JvmStatic
        fun t(step: Any?, resource: v4_2?): Any? = resource

        @JvmStatic
        fun x(resource: v4_2?): Any? = resource
    }
}

class a3_2 {
    companion object {
        @JvmStatic
        fun h(resource: v4_2): Any? = resource
    }
}

/** The SDK's mediation adapter initialization record, with the callback that gets its result (b_2). */
open class g4_2 {
    open class a_2

    interface b_2 {
        fun a(flag: Boolean, first: Any?, second: Any?)
    }

    companion object {
        /** Runs the given step; the result goes nowhere in the stand-in SDK. */
        @JvmStatic
        fun b(action: Runnable?, flag: Boolean, first: Any?, second: Any?) {
            action?.run()
        }

        @JvmStatic
        fun c(record: Any?, callback: b_2?) {}

        @JvmStatic
        fun d(record: Any?, flag: Boolean, first: Any?, second: Any?) {}
    }
}

/** A named time entry in milliseconds. */
class l4_2(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun a(key: String, millis: Long): l4_2 = l4_2(key, millis)
    }
}

/** Internal tasks the SDK posts; the stand-in SDK has no work for them. */
class c2_2 {
    companion object {
        @JvmStatic
        fun b(task: Any?) {}

        @JvmStatic
        fun c(task: c2_2) {}
    }
}

class d0_2 {
    companion object {
        @JvmStatic
        fun a(task: Any?, view: Any?) {}

        @JvmStatic
        fun j(task: d0_2) {}

        @JvmStatic
        fun i(task: d0_2) {}
    }
}

class p1_2 {
    companion object {
        @JvmStatic
        fun d(view: Any?, action: Runnable?) {
            action?.run()
        }

        @JvmStatic
        fun h(view: Any?, action: Runnable?) {
            action?.run()
        }

        @JvmStatic
        fun e(task: p1_2) {}
    }
}

class x_2 {
    companion object {
        @JvmStatic
        fun k(task: x_2) {}
    }
}

class y3_2 {
    companion object {
        @JvmStatic
        fun m(task: Any?) {}

        @JvmStatic
        fun o(task: Any?) {}

        @JvmStatic
        fun s(task: y3_2) {}
    }
}

class z0_2 {
    companion object {
        @JvmStatic
        fun i(task: z0_2) {}
    }
}

/** Puts a loaded custom-format ad's media content into the media view of the app's ad view. */
class n9_2(
    private val mediaView: MediaView,
    private val context: Context,
    private val nativeAdView: NativeAdView
) : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    override fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd) {
        val content = ad.mediaContentView ?: return
        (content.parent as? ViewGroup)?.removeView(content)
        mediaView.removeAllViews()
        mediaView.addView(content, ViewGroup.LayoutParams(-1, -1))
        nativeAdView.mediaView = mediaView
        ad.recordImpression()
    }
}
