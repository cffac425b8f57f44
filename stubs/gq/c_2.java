// Stand-in for Unity Ads' SCAR interstitial ad (shortened to gq.c_2): see ScarAd.java.
package gq;

import android.content.Context;

public class c_2 extends ScarAd {
    public d_2 g;

    public c_2(Context context, yp.c_2 adInfo, fq.a_2 requestFactory, com.unity3d.scar.adapter.common.d_2 errorHandler, int kind) {
        super(context, adInfo, requestFactory, errorHandler);
    }

    @Override
    protected ScarAdListener listener() {
        return g;
    }
}
