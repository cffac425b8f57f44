// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.SDKInitStatusListener): told how the SDK set-up went.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String error);
}
