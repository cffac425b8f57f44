// Stand-in for Unity Ads' SCAR banner ad listener (shortened to gq.b_2): see ScarAdListener.java.
package gq;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public class b_2 extends ScarAdListener {
    public final a_2 ad;

    public b_2(ScarBannerAdHandler handler, a_2 ad) {
        super(handler);
        this.ad = ad;
    }
}
