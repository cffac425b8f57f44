// Stand-in for Unity Ads' SCAR banner ad (shortened to gq.a_2): see ScarAd.java.
package gq;

import android.content.Context;

public class a_2 extends ScarAd {
    public b_2 g;
    public com.unity3d.services.banners.BannerView h;
    public int i;
    public int j;
    public com.google.android.gms.ads.AdView k;

    public a_2(Context context, yp.c_2 adInfo, fq.a_2 requestFactory, com.unity3d.scar.adapter.common.d_2 errorHandler, int kind) {
        super(context, adInfo, requestFactory, errorHandler);
    }

    @Override
    protected ScarAdListener listener() {
        return g;
    }

    /** Shows the banner's ad view in the banner container, then loads it. */
    @Override
    public void a(yp.b_2 loadListener) {
        if (k != null && h != null && k.getParent() == null) {
            k.setAdUnitId(adInfo.b);
            h.addView(k);
            k.loadAd(requestFactory != null ? requestFactory.a() : new com.google.android.gms.ads.AdRequest.Builder().build());
        }
        super.a(loadListener);
    }
}
