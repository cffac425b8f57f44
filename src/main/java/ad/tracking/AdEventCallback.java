package ad.tracking;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import logging.SdkLogger;
import network.HttpCall;
import network.RawResponse;
import network.ResponseCallback;
import network.ResponseContent;

import java.io.IOException;

/**
 * Callback class for ad event responses.
 */
public final class AdEventCallback implements ResponseCallback {
    /**
     * Only payload.first is read, and only for the debug log line.
     */
    public final Pair payload;

    public AdEventCallback(Pair payload) {
        this.payload = payload;
    }

    @Override
    public final void onFailure(@NonNull HttpCall call,
                                @NonNull IOException exception) {
        Log.e("AdEventCollection", "Sending failed");
    }

    /**
     * Only the response body is released here, and a null body is skipped. A failed send is logged
     * without the call or exception details.
     */
    @Override
    public final void onResponse(@NonNull HttpCall call,
                                 @NonNull RawResponse response) {
        SdkLogger.instance.debug("Ad Event: " + payload.first);

        ResponseContent body = response.body;
        if (body != null) {
            body.close();
        }
    }
}
