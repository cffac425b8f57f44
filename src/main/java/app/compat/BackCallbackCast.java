/*
 * Casts an untyped object to the platform back callback type; any other type throws
 * ClassCastException.
 */
package app.compat;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCast {
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
