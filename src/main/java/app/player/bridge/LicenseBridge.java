/*
 * Receives license details from JavaScript in a WebView and checks the edition and expiry, logging
 * each problem it finds. It stores the result on the PlayerHost even when it logged errors. It
 * then replays one event that was held back until the license was known. The constructor posts a
 * runnable with the WebView to the given handler.
 */
package app.player.bridge;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.e_2;

import app.ads.InterstitialAdListener;
import app.ads.PendingEvent;
import app.ads.PlayerHost;
import app.cellconfig.CellFeatures;
import app.cellconfig.CellType;
import app.cellconfig.LicenseEdition;
import app.licensing.LicenseStrings;
import app.messages.ConsoleStrings;
import app.util.LicenseInfo;

import java.util.Arrays;
import java.util.Locale;

public final class LicenseBridge {
    public final Context context;
    public final PlayerHost licenseManager;

    public LicenseBridge(Context context, WebView webView, Handler handler, PlayerHost licenseManager) {
        this.context = context;
        this.licenseManager = licenseManager;
        handler.post(new e_2(15, this, webView));
    }

    @JavascriptInterface
    public final void storeKeyInformation(String licenseEditionStr, String serialKey, long licenseExpires) {
        LicenseEdition licenseEdition;

        // An empty edition falls back to the legacy ads edition
        if (licenseEditionStr.toUpperCase(Locale.US).equals("")) {
            licenseEditionStr = "LEGACY_ADS";
        }

        // A name that is not a LicenseEdition constant makes valueOf throw
        // IllegalArgumentException, and a null string already fails at the upper-casing above.
        licenseEdition = LicenseEdition.valueOf(licenseEditionStr.toUpperCase(Locale.US));

        LicenseInfo licenseInfo = new LicenseInfo(licenseEdition);

        boolean validEdition = false;
        // Assumes featureMap has an entry for SETUP. An edition missing from that list is only
        // logged and is still stored below.
        LicenseEdition[] allowedLicenseEditions = CellFeatures.featureMap.get(CellType.SETUP);
        for (LicenseEdition edition : allowedLicenseEditions) {
            if (edition == licenseEdition) {
                validEdition = true;
                break;
            }
        }
        if(!validEdition) {
            Log.e("LICENSE ERROR", context.getString(LicenseStrings.license_edition_not_valid_for_player, licenseEdition));
        }

        // Only a positive expiry is checked. INVALID with an expiry is reported as expired. Any
        // other edition except TRIAL and DEVELOPER that carries an expiry is reported as not
        // expected to have one, so PREMIUM with expiry 1 logs license_contains_expiration.
        if(licenseEdition == LicenseEdition.INVALID && licenseExpires > 0) {
            Log.e("LICENSE ERROR", context.getString(LicenseStrings.license_has_expired));
        } else if(licenseEdition != LicenseEdition.TRIAL && licenseEdition != LicenseEdition.DEVELOPER && licenseExpires > 0) {
            Log.e("LICENSE ERROR", context.getString(LicenseStrings.license_contains_expiration));
        }

        licenseManager.licenseInfo = licenseInfo;
        InterstitialAdListener interstitialAdListener = licenseManager.listener;
        // Replay the event that was held back until the license was known
        PendingEvent pendingEvent = (PendingEvent) interstitialAdListener.callback;
        if (pendingEvent != null) {
            ((PlayerHost) interstitialAdListener.interstitial).handleEvent(pendingEvent.event, false, pendingEvent.cellTypes);
            // Clearing the callback makes the held event replay only once.
            interstitialAdListener.callback = null;
        }

        if (Arrays.asList("FREE", "PLATINUM", "PREMIUM").contains(licenseEdition.name())) {
            Log.e("Important", context.getResources().getString(ConsoleStrings.eos_console_message));
        }
        context.getResources().getString(ConsoleStrings.amazon_sdk_notice);
    }

    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
    }
}
