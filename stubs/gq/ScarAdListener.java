// Stand-in helper for Unity Ads' SCAR ad listener wrappers (shortened to gq: b_2, d_2, f_2): each hands an ad's load
// outcome to its Unity handler.
package gq;

import com.unity3d.services.ads.gmascar.handlers.ScarAdHandlerBase;

public abstract class ScarAdListener {
    private final ScarAdHandlerBase handler;

    protected ScarAdListener(ScarAdHandlerBase handler) {
        this.handler = handler;
    }

    public void onAdLoaded() {
        if (handler != null) handler.onAdLoaded();
    }

    public void onAdFailedToLoad(int code, String message) {
        if (handler != null) handler.onAdFailedToLoad(code, message);
    }
}
