// Stand-in for Unity Ads (com.unity3d.ads), which no registry here serves: only what the app calls.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
