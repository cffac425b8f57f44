// Stand-in for the AdMob Mintegral mediation adapter (com.google.ads.mediation.mintegral.MintegralMediationAdapter):
// c is the Mintegral SDK it sets up.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.out.MBridgeSDK;

public class MintegralMediationAdapter {
    public static final MBridgeSDK c = new MBridgeSDK();
}
