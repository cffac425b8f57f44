// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves: only what the app calls.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int reqType);

    void onLoadFailed(MBridgeIds ids, String message, int reqType);
}
