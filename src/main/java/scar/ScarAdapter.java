package scar;

import android.content.Context;

import androidx.leanback.widget.a0_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import gq.d_2;
import gq.e_2;
import gq.f_2;

import yp.c_2;

/**
 * Builds a rewarded, banner or interstitial ad object from the context, ad info, requestFactory
 * and the inherited d, and attaches a listener built around the given handler. It then passes a
 * Runnable to a0_2.J. The rewarded and interstitial ads go through load tasks that put the ad into
 * b once it has loaded. The banner goes through BannerStartTask, which does not touch b.
 */
public final class ScarAdapter extends i_2 {
    /**
     * Passed into every ad built here, and this class never assigns it, so it has to be set before
     * a, b or c is called.
     */
    public fq.a_2 requestFactory;

    public ScarAdapter(com.unity3d.scar.adapter.common.d_2 delegate) {
        super(delegate);
    }

    @Override // com.unity3d.scar.adapter.common.i_2
    public void a(Context context, c_2 adInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
        e_2 rewardedAd = new e_2(context, adInfo, this.requestFactory, this.d, 1);
        rewardedAd.g = new f_2(scarRewardedAdHandler, rewardedAd);
        // The rewarded ad uses BannerLoadTask, so it is added to b only after its load listener
        // fires.
        a0_2.J(new BannerLoadTask(this, rewardedAd, adInfo));
    }

    @Override // com.unity3d.scar.adapter.common.i_2
    public void b(Context context, BannerView bannerView, c_2 adInfo, int i, int j, ScarBannerAdHandler scarBannerAdHandler) {
        gq.a_2 bannerAd = new gq.a_2(context, adInfo, this.requestFactory, this.d, 1);
        // The banner view, both int arguments and a new AdView are set before the start task is
        // queued, so they are in place when it runs.
        bannerAd.h = bannerView;
        bannerAd.i = i;
        bannerAd.j = j;
        bannerAd.k = new AdView(context);
        bannerAd.g = new gq.b_2(scarBannerAdHandler, bannerAd);
        a0_2.J(new BannerStartTask(bannerAd));
    }

    @Override // com.unity3d.scar.adapter.common.i_2
    public void c(Context context, c_2 adInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        gq.c_2 interstitialAd = new gq.c_2(context, adInfo, this.requestFactory, this.d, 1);
        interstitialAd.g = new d_2(scarInterstitialAdHandler, interstitialAd);
        // The interstitial ad is added to b only after its load listener fires.
        a0_2.J(new LoadTask(this, interstitialAd, adInfo));
    }
}
