/*
 * Delivers an immediate result for one request code through the registry that the owner extends.
 * The request code is first mapped to a key. If a live callback is registered under that key, the
 * value goes to it, but only when that key is still marked as launched. Otherwise the value is
 * stored in parsedResults so that a later registration can collect it.
 */
package androidx.activity;

import contracts.ResultContract;
import results.ResultCallback;
import results.ResultRegistry;

import java.io.Serializable;

public final class h_2 implements Runnable {
    public final ComponentActivity$a d;

    public final int b;
    public final ResultContract.ImmediateResult c;

    public h_2(ComponentActivity$a owner, int requestCode, ResultContract.ImmediateResult result) {
        this.d = owner;
        this.b = requestCode;
        this.c = result;
    }

    @Override
    public final void run() {

        Serializable value = this.c.value;
        ResultRegistry registry = this.d;
        int requestCode = this.b;
        // An unknown request code has no key, and the value is silently dropped.
        String s = (String) registry.keysByRequestCode.get(Integer.valueOf(requestCode));
        if (s != null) {
            ResultRegistry.CallbackEntry lifecycleContainer = (ResultRegistry.CallbackEntry) registry.callbacksByKey.get(s);
            if (lifecycleContainer != null) {
                ResultCallback callback = lifecycleContainer.callback;
                if (callback != null) {
                    // Removing the key from launchedKeys lets the callback fire at most once per
                    // launch. If the key was not launched, the value is discarded and not stored.
                    if (registry.launchedKeys.remove(s)) {
                        callback.onResult(value);
                    }
                    return;
                }
            }
            // With no live callback the value waits in parsedResults, and an older raw pending result
            // is cleared so it cannot shadow it.
            registry.pendingResults.remove(s);
            registry.parsedResults.put(s, value);
        }

    }
}
