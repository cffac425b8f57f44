// Stand-in for Unity Ads' SCAR ad handlers (com.unity3d.services.ads.gmascar.handlers): they hear an ad's load
// outcome. The real ones tell Unity's web view; the stand-in has none, so they keep the last outcome.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarAdHandlerBase {
    public volatile boolean loaded;
    public volatile String failure;

    public void onAdLoaded() {
        loaded = true;
    }

    public void onAdFailedToLoad(int code, String message) {
        failure = message;
    }
}
