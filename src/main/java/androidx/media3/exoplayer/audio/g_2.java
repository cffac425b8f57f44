/*
 * A Runnable like the single-argument dispatchers, but it carries two arguments, so calls that
 * need three values can be posted. The kind picks one of seven numbered calls or the default, and
 * each branch casts the target and both arguments and returns.
 */
package androidx.media3.exoplayer.audio;

import android.webkit.WebView;

import androidx.media3.common.t_2;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.applovin.impl.l2_2;
import com.applovin.impl.x7_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.D5;
import com.ironsource.ib_2;
import com.ironsource.nr_2;
import com.ironsource.vl_2$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.yandex.mobile.ads.impl.p02;
import com.yandex.mobile.ads.impl.q6_2;
import com.yandex.mobile.ads.impl.wh_2;

import java.util.List;

import theme.ThemeSwitchCoroutine;

import web.WebChromeHandler;

public final class g_2 implements Runnable {
	public final int b;
	public final Object c;
	public final Object d;
	public final Object e;

	/**
	 * Unlike the other dispatchers, the target comes before the kind in this constructor.
	 */
	public g_2(Object target, int kind, Object first, Object second) {
		this.b = kind;
		this.c = target;
		this.d = first;
		this.e = second;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Kinds above 6 run the default branch, where the target must be a WebView.
		switch (this.b) {
			case 0:
				AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.c, (t_2) this.d, (DecoderReuseEvaluation) this.e);
				return;
			case 1:
				l2_2.B((MaxAdReviewListener) this.c, (String) this.d, (MaxAd) this.e);
				return;
			case 2:
				x7_2.f((x7_2) this.c, (com.applovin.impl.sdk.network.e_2) this.d, (AppLovinPostbackListener) this.e);
				return;
			case 3:
				z1_2.b((z1_2) this.c, (y1_2) this.d, (List) this.e);
				return;
			case 4:
				vl_2$a.b((LevelPlayInitListener) this.c, (ib_2) this.d, (nr_2) this.e);
				return;
			case 5:
				wh_2.e((wh_2) this.c, (q6_2) this.d, (p02) this.e);
				return;
			case 6:
				D5.b((D5) this.c, (String) this.d, (String) this.e);
				return;
			default:
				// The second and third values are passed in stored order: the chrome handler, then
				// the coroutine.
				com.jwplayer.b.a.e_2.i((WebView) this.c, (WebChromeHandler) this.d, (ThemeSwitchCoroutine) this.e);
				return;
		}
	}
}
