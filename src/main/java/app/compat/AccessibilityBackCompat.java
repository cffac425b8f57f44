/*
 * Static helpers that reach newer platform APIs through plain typed calls: an unchecked cast to
 * the accessibility services-state listener type, a typed read of a Messenger extra from an
 * Intent, and back-callback registration at default priority.
 */
package app.compat;

import android.os.Messenger;
import android.view.accessibility.AccessibilityManager;
import android.window.OnBackInvokedDispatcher;

public final class AccessibilityBackCompat {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static Object getClientCallbackMessenger(android.content.Intent intent) {
        // getParcelableExtra yields null when the Intent has no such extra, so callers must handle
        // a null result.
        Messenger callbackMessenger = intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return callbackMessenger;
    }

    public static void registerBackCallback(android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
