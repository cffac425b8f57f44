// Stand-in for Unity Ads' SCAR handler ScarInterstitialAdHandler (com.unity3d.services.ads.gmascar.handlers): see ScarAdHandlers.java.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler extends ScarAdHandlerBase {
}
