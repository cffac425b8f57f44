// Stand-in for Unity Ads' SCAR handler ScarRewardedAdHandler (com.unity3d.services.ads.gmascar.handlers): see ScarAdHandlers.java.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler extends ScarAdHandlerBase {
}
