// Stand-in for Unity Ads' SCAR rewarded ad listener (shortened to gq.f_2): see ScarAdListener.java.
package gq;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class f_2 extends ScarAdListener {
    public final e_2 ad;

    public f_2(ScarRewardedAdHandler handler, e_2 ad) {
        super(handler);
        this.ad = ad;
    }
}
