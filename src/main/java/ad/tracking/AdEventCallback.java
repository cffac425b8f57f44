/*
 * OkHttp callback for one sent ad event. A network failure only logs an error, while any response,
 * whatever its status code, logs the payload's first element and closes the body.
 */
package ad.tracking;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import logging.SdkLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Callback class for ad event responses.
 */
public final class AdEventCallback implements Callback {
    public final Pair payload;

    public AdEventCallback(Pair payload) {
        this.payload = payload;
    }

    @Override
    public final void onFailure(@NonNull Call call,
                                @NonNull IOException exception) {
        Log.e("AdEventCollection", "Sending failed");
    }

    @Override
    public final void onResponse(@NonNull Call call,
                                 @NonNull Response response) {
        SdkLogger.instance.debug("Ad Event: " + payload.first);

        // Closing the body releases the underlying connection; the content is never read.
        ResponseBody body = response.body();
        if (body != null) {
            body.close();
        }
    }
}
