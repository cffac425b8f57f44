// Stand-in for Google Mobile Ads (play-services-ads), which the brief gives a plain stand-in: only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the real SDK gives a request that names no ad unit (ERROR_CODE_INVALID_REQUEST). */
    public static final int INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
