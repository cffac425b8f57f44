// Stand-in for Unity Ads' SCAR interstitial ad listener (shortened to gq.d_2): see ScarAdListener.java.
package gq;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class d_2 extends ScarAdListener {
    public final c_2 ad;

    public d_2(ScarInterstitialAdHandler handler, c_2 ad) {
        super(handler);
        this.ad = ad;
    }
}
