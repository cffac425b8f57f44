// Stand-in for Unity Ads' SCAR adapter base (com.unity3d.scar.adapter.common, obfuscated i_2): the loaded ads by
// placement id (b) and the signals holder the ads are built with (d); the app's ScarAdapter builds the ads.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class i_2 {
    public final Map<String, Object> b = new ConcurrentHashMap<>();
    public final d_2 d;

    public i_2(d_2 delegate) {
        this.d = delegate;
    }

    public abstract void a(Context context, yp.c_2 adInfo, ScarRewardedAdHandler handler);

    public abstract void b(Context context, BannerView bannerView, yp.c_2 adInfo, int width, int height, ScarBannerAdHandler handler);

    public abstract void c(Context context, yp.c_2 adInfo, ScarInterstitialAdHandler handler);
}
