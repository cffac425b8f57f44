// Stand-in for the AdMob Mintegral mediation adapter's set-up listener (MintegralMediationAdapter$a, under the flat
// name the app's code imports): hands the Mintegral SDK's set-up outcome to AdMob's callback.
package com.google.ads.mediation.mintegral;

import android.content.Context;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

public class MintegralMediationAdapter$a implements SDKInitStatusListener {
    private final Context context;
    private final InitializationCompleteCallback callback;

    public MintegralMediationAdapter$a(Context context, InitializationCompleteCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInitSuccess() {
        if (callback != null) callback.onInitializationSucceeded();
    }

    @Override
    public void onInitFail(String error) {
        if (callback != null) callback.onInitializationFailed(error);
    }
}
