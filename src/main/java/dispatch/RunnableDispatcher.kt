/*
 * Runs one of many posted actions chosen by an integer kind, so a single Runnable class can carry
 * work for many different targets. The target is cast to the type that the kind expects, so a
 * mismatched pair throws ClassCastException when run, not when constructed. Most kinds forward to
 * a static method on the target's class, while a few set a field or call invoke directly. Any kind
 * outside 0 to 28 builds an app start trace metric.
 */
package dispatch

import android.webkit.WebView

import ck.m_2

import com.applovin.impl.c2_2
import com.applovin.impl.d0_2
import com.applovin.impl.p1_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.x_2
import com.applovin.impl.y3_2
import com.applovin.impl.z0_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.inmobi.media.G9
import com.inmobi.media.L7
import com.inmobi.media.N
import com.inmobi.media.d1_2
import com.inmobi.media.ia_2
import com.inmobi.media.k_2
import com.inmobi.media.w1_2
import com.inmobi.media.w5_2
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.p_2

import io.appmetrica.analytics.impl.e2_2

import java.lang.ref.WeakReference

import org.json.JSONObject

import rr.p0_2

import sf.y_2

import w3.a_2

class RunnableDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Applies the screen's active flag to both the primary and secondary parts of its
            // controller.
            0 -> with(target as ReelsScreen) {
                controller.primary.setActive(active)
                controller.secondary.setActive(active)
            }

            1 -> c2_2.c(target as c2_2)
            2 -> d0_2.i(target as d0_2)
            3 -> p1_2.e(target as p1_2)
            4 -> com.applovin.impl.sdk.d_2.c(target as com.applovin.impl.sdk.d_2)
            5 -> j_2.j(target as j_2)
            6 -> AppLovinNativeAdImpl.w(target as AppLovinNativeAdImpl)
            7 -> x_2.k(target as x_2)
            8 -> y3_2.s(target as y3_2)
            9 -> z0_2.i(target as z0_2)
            10 -> com.ironsource.lifecycle.b_2.e(target as com.ironsource.lifecycle.b_2)
            11 -> com.jwplayer.c.a.c_2.f(target as com.jwplayer.c.a.c_2)
            12 -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
            13 -> ScarBannerContainer.a(target as ScarBannerContainer)
            14 -> p_2.a(target as com.vungle.ads.internal.executor.e_2)
            // When i is null, the setCues call is skipped.
            15 -> (target as hn.d_2).i?.setCues(null)
            16 -> e2_2.a(target as e2_2)
            17 -> G9.b(target as JSONObject)
            18 -> L7.a(target as WeakReference<*>)
            19 -> N.a(target as N)
            20 -> d1_2.b(target as k_2)
            21 -> ia_2.a(target as ia_2)
            22 -> w1_2.e(target as w1_2)
            23 -> w5_2.c(target as w5_2)
            24 -> with(target as p0_2) {
                k = false
            }

            25 -> {
                (target as y_2).G = true
            }

            26 -> com.jwplayer.b.a.e_2.n(target as WebView)
            27 -> (target as f3.c_2).invoke()
            28 -> (target as a_2.o).invoke()
            else -> {
                // Every kind without a branch, including negative ones, treats the target as an
                // AppStartTrace.
                val trace = target as AppStartTrace
                val builder = m_2.z()
                builder.r(com.google.firebase.perf.util.b_2.APP_START_TRACE_NAME.toString())
                builder.p(trace.a().b)
                builder.q(trace.a().d(trace.l))
                // The list has room for three subtraces: one is always added, and the other two
                // only when k is set.
                val subtraces = ArrayList<m_2>(3)
                // Each subtrace pairs a name with values taken from b and d of its two bounding
                // trace points: on-create uses a() and j, on-start uses j and k, and on-resume
                // uses k and l.
                val onCreate = m_2.z()
                onCreate.r(com.google.firebase.perf.util.b_2.ON_CREATE_TRACE_NAME.toString())
                onCreate.p(trace.a().b)
                onCreate.q(trace.a().d(trace.j))
                subtraces.add(onCreate.build() as m_2)
                // Without k, only the on-create subtrace is attached.
                if (trace.k != null) {
                    val onStart = m_2.z()
                    onStart.r(com.google.firebase.perf.util.b_2.ON_START_TRACE_NAME.toString())
                    onStart.p(trace.j.b)
                    onStart.q(trace.j.d(trace.k))
                    subtraces.add(onStart.build() as m_2)
                    val onResume = m_2.z()
                    onResume.r(com.google.firebase.perf.util.b_2.ON_RESUME_TRACE_NAME.toString())
                    onResume.p(trace.k.b)
                    onResume.q(trace.k.d(trace.l))
                    subtraces.add(onResume.build() as m_2)
                }
                builder.i(subtraces)
                builder.j(trace.r.c())
                val metric = builder.build() as m_2
                // The built metric is passed to c together with FOREGROUND_BACKGROUND.
                trace.c.c(metric, ck.d_2.FOREGROUND_BACKGROUND)
            }
        }
    }
}
