// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves: only what the app calls.
// A splash ad with a unit loads a placeholder ("Ad"); loadAndShow puts it in the container and reports it shown;
// an empty unit fails to load.
package com.mbridge.msdk.out;

import adstub.PlaceholderAd;
import android.view.ViewGroup;

public final class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean loaded;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public boolean isReady() {
        return loaded;
    }

    public void preLoad() {
        PlaceholderAd.post(() -> {
            loaded = PlaceholderAd.canLoad(ids.getUnitId());
            if (loadListener == null) return;
            if (loaded) loadListener.onLoadSuccessed(ids, 1);
            else loadListener.onLoadFailed(ids, "EXCEPTION_UNIT_ID_EMPTY", 1);
        });
    }

    public void loadAndShow(ViewGroup container) {
        preLoad();
        PlaceholderAd.post(() -> {
            if (!loaded) {
                if (showListener != null) showListener.onShowFailed(ids, "no ad loaded");
                return;
            }
            PlaceholderAd.fill(container);
            if (showListener != null) showListener.onShowSuccessed(ids);
        });
    }

    public void onDestroy() {
        loaded = false;
    }
}
