// Stand-in helper for Unity Ads' SCAR ads (shortened to gq): what the rewarded (e_2), interstitial (c_2) and banner
// (a_2) ads share. A load with an ad unit succeeds at once, as the stand-in Google Mobile Ads serves the placeholder
// ad; an empty ad unit fails and goes to the error handler.
package gq;

import adstub.PlaceholderAd;
import android.content.Context;

public abstract class ScarAd {
    public final Context context;
    public final yp.c_2 adInfo;
    public final fq.a_2 requestFactory;
    public final com.unity3d.scar.adapter.common.d_2 errorHandler;

    protected ScarAd(Context context, yp.c_2 adInfo, fq.a_2 requestFactory, com.unity3d.scar.adapter.common.d_2 errorHandler) {
        this.context = context;
        this.adInfo = adInfo;
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
    }

    /** The listener wrapper the ad reports to. */
    protected abstract ScarAdListener listener();

    public void a(yp.b_2 loadListener) {
        ScarAdListener wrapper = listener();
        if (!PlaceholderAd.canLoad(adInfo.b)) {
            if (errorHandler != null) errorHandler.handleError(adInfo.a, "No ad unit");
            if (wrapper != null) wrapper.onAdFailedToLoad(3, "No ad unit");
            return;
        }
        if (wrapper != null) wrapper.onAdLoaded();
        if (loadListener != null) loadListener.onAdLoaded();
    }
}
