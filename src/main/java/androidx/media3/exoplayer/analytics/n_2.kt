/*
 * Another multi-interface callback that holds two captured values [c] and [d] and a kind code [b].
 * Each method casts the captured values and forwards them, with its own arguments, to a static
 * helper. Only invoke reads [b], so instances made for the other interfaces may carry any kind.
 */
package androidx.media3.exoplayer.analytics

import androidx.activity.ComponentActivity
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import consent.ConsentDismissHandler
import listeners.ListenerRegistry

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.monetization.ads.exo.metadata.Metadata
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import com.yandex.mobile.ads.impl.ay1
import com.yandex.mobile.ads.impl.en0
import com.yandex.mobile.ads.impl.iw_2
import com.yandex.mobile.ads.impl.rb_2
import com.yandex.mobile.ads.impl.sx
import com.yandex.mobile.ads.impl.vb1

/** Callback object whose behaviour is selected by [b] and which acts on [c] and [d]. */
class n_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : ListenerRegistry.Event<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo<*>>, en0.a_2, sx.g_2.a_2,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, TabTitlesLayoutView.b_2 {

    override fun a(rendererIndex: Int, group: ay1, supports: IntArray): List<*> {
        // d is passed on as a nullable String alongside the renderer index, group and support
        // flags.
        return sx.h(c as sx.c_2, d as String?, rendererIndex, group, supports)
    }

    override fun create(rendererIndex: Int, trackGroup: TrackGroup, supports: IntArray): List<DefaultTrackSelector.TrackInfo<*>> {
        // d must be an IntArray; the cast fails for any other type.
        return DefaultTrackSelector.d(c as DefaultTrackSelector.Parameters, d as IntArray, rendererIndex, trackGroup, supports)
    }

    override fun invoke(listener: Any?) {
        // Kinds 0 to 2 give an analytics event time and a payload to the collector; kind 4 and
        // every other kind, including 3, use the last two helpers with a different listener type.
        when (b) {
            0 -> DefaultAnalyticsCollector.I(c as AnalyticsListener.EventTime?, d as Exception?,
                listener as AnalyticsListener?)
            1 -> DefaultAnalyticsCollector.q0(c as AnalyticsListener.EventTime?, d as String?,
                listener as AnalyticsListener?)
            2 -> DefaultAnalyticsCollector.f(c as AnalyticsListener.EventTime?, d as androidx.media3.common.b1_2?,
                listener as AnalyticsListener?)
            4 -> iw_2.s(c as rb_2.a_2?, d as Metadata?, listener as rb_2?)
            else -> iw_2.M(c as rb_2.a_2?, d as vb1.a_2?, listener as rb_2?)
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        // d may be null and is wrapped as is.
        val dismissHandler = ConsentDismissHandler(d as kotlin.jvm.internal.f0_2?)
        // The form is shown only when the consent platform reports that one is required, and c
        // must be a ComponentActivity to host it.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(c as ComponentActivity, dismissHandler)
    }
}
