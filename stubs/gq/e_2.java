// Stand-in for Unity Ads' SCAR rewarded ad (shortened to gq.e_2): see ScarAd.java.
package gq;

import android.content.Context;

public class e_2 extends ScarAd {
    public f_2 g;

    public e_2(Context context, yp.c_2 adInfo, fq.a_2 requestFactory, com.unity3d.scar.adapter.common.d_2 errorHandler, int kind) {
        super(context, adInfo, requestFactory, errorHandler);
    }

    @Override
    protected ScarAdListener listener() {
        return g;
    }
}
