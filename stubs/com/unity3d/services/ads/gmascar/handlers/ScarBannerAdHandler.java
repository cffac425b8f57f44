// Stand-in for Unity Ads' SCAR handler ScarBannerAdHandler (com.unity3d.services.ads.gmascar.handlers): see ScarAdHandlers.java.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler extends ScarAdHandlerBase {
}
