/*
 * A Runnable that stores a kind, a target and an argument, and on run casts both and forwards them
 * to the one call chosen by the kind. There are 29 numbered cases, 0 to 28, plus a default branch.
 * Each branch makes exactly one call and returns, so the class only changes where a callback runs,
 * not what it does.
 */
package androidx.media3.exoplayer.audio;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.adview.g_2;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W9;
import com.inmobi.media.ca_2;
import com.inmobi.media.o1_2;
import com.ironsource.el;
import com.ironsource.iu_2;
import com.ironsource.lr_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.pq_2;
import com.ironsource.rr_2;
import com.ironsource.sv_2;
import com.ironsource.x5_2;
import com.ironsource.yr_2;
import com.ironsource.zr_2;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.monetization.ads.common.AdImpressionData;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.yandex.mobile.ads.impl.bg1;
import com.yandex.mobile.ads.impl.c11;
import com.yandex.mobile.ads.impl.d71;
import com.yandex.mobile.ads.impl.ei0;
import com.yandex.mobile.ads.impl.i6_2;
import com.yandex.mobile.ads.impl.nj0;
import com.yandex.mobile.ads.impl.uh0;
import com.yandex.mobile.ads.impl.x21;
import com.yandex.mobile.ads.impl.xf1;
import com.yandex.mobile.ads.impl.yc_2;
import com.yandex.mobile.ads.impl.zc_2;

import dispatch.Dispatcher;
import dispatch.Request;

import functions.Function1;
import functions.Function2;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.u0_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.HashSet;

import text.TextReceiver;

public final class f_2 implements Runnable {
	public final int b;
	public final Object c;
	public final Object d;

	public f_2(int kind, Object target, Object argument) {
		this.b = kind;
		this.c = target;
		this.d = argument;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Any kind above 28, or a negative kind, runs the default branch and reaches the text
		// receiver.
		switch (this.b) {
			case 0:
				AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.c, (Exception) this.d);
				return;
			case 1:
				DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d);
				return;
			case 2:
				Dispatcher dispatcher = (Dispatcher) this.c;
				// Fails on a null dispatcher before the request is read.
				dispatcher.getClass();
				Request request = (Request) this.d;
				// The request's two parts are passed as separate arguments rather than as the
				// request object.
				dispatcher.dispatch(request.first, request.second);
				return;
			case 3:
				a_2.n((a_2) this.c, (AppLovinAd) this.d);
				return;
			case 4:
				p1_2.h((g_2) this.c, (Runnable) this.d);
				return;
			case 5:
				j_2.b((j_2) this.c, (AppLovinSdk.SdkInitializationListener) this.d);
				return;
			case 6:
				q_2.a((q_2) this.c, (GetTopicsRequest) this.d);
				return;
			case 7:
				// Here the target slot holds the ad info and the argument slot holds the instance,
				// the reverse of most branches.
				el.o((LevelPlayAdInfo) this.c, (el) this.d);
				return;
			case 8:
				el.h((el) this.c, (LevelPlayBannerAdViewListener) this.d);
				return;
			case 9:
				iu_2.c((TestSuiteActivity) this.c, (LevelPlayBannerAdView) this.d);
				return;
			case 10:
				pq_2.c((pq_2) this.c, (IronSourceError) this.d);
				return;
			case 11:
				x5_2.L((x5_2) this.c, (sv_2) this.d);
				return;
			case 12:
				rr_2 rr_2Instance = (rr_2) this.c;
				// The argument is passed first and the target second.
				yr_2.a((lr_2) this.d, rr_2Instance);
				return;
			case 13:
				IronSourceError ironSourceError = (IronSourceError) this.d;
				zr_2.k((rr_2) this.c, ironSourceError);
				return;
			case 14:
				com.jwplayer.ui.c.h_2.h((com.jwplayer.ui.c.h_2) this.c, (com.jwplayer.ui.c.l_2) this.d);
				return;
			case 15:
				com.jwplayer.ui.j_2.a((com.jwplayer.ui.j_2) this.c, (PlayerConfig) this.d);
				return;
			case 16:
				ShowOperationState.b((ShowOperationState) this.c, (String) this.d);
				return;
			case 17:
				Function2 function2 = (Function2) this.d;
				// The target slot holds a String key and the argument holds the two-argument
				// function.
				com.vungle.ads.internal.util.g_2.b((String) this.c, function2);
				return;
			case 18:
				bg1.g((i6_2) this.c, (bg1) this.d);
				return;
			case 19:
				c11.a((c11) this.c, (x21) this.d);
				return;
			case 20:
				d71.a((d71) this.c, (d71.b_2) this.d);
				return;
			case 21:
				ei0.c((ei0) this.c, (String) this.d);
				return;
			case 22:
				// The target for this kind is a HashSet rather than an object that owns the
				// method.
				uh0.h((HashSet) this.c, (nj0) this.d);
				return;
			case 23:
				xf1.e((xf1) this.c, (AdImpressionData) this.d);
				return;
			case 24:
				zc_2.b((zc_2) this.c, (yc_2) this.d);
				return;
			case 25:
				B0.a((B0) this.c, (PluginErrorDetails) this.d);
				return;
			case 26:
				u0_2.a((u0_2) this.c, (Context) this.d);
				return;
			case 27:
				W9.a((Function1) this.c, (ca_2) this.d);
				return;
			case 28:
				o1_2.a((o1_2) this.c, (AdMetaInfo) this.d);
				return;
			default:
				TextReceiver.receive((TextReceiver) this.c, (String) this.d);
				return;
		}
	}
}
