/*
 * Logs the message of a failed consent-information update at debug level under the tag "hata" and
 * does nothing else.
 */
package app.ui;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureLogger implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("hata", formError.getMessage());
    }
}
