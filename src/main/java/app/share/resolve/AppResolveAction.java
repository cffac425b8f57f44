/*
 * Runs a resolve callback for one chosen app and then closes the handle it was given. The caller
 * supplies the handle as the single argument to invoke. The captured context, resolve info, save
 * flag and key go to the static ResolveCallbacks.callback, together with a DerivedState built from
 * the stored timestamp.
 */
package app.share.resolve;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.compose.draw.DerivedState;
import app.functions.Function1;
import app.io.CloseableHandle;
import app.lang.Unit;

public final class AppResolveAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean saveRequested;
    public final String key;
    public final long timestamp;

    public AppResolveAction(Context context, ResolveInfo resolveInfo1, boolean saveRequested, String key, long timestamp) {
        this.context = context;
        resolveInfo = resolveInfo1;
        this.saveRequested = saveRequested;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a CloseableHandle, or this cast throws ClassCastException.
        CloseableHandle closeable = (CloseableHandle) o;
        ResolveCallback action = ResolveCallbacks.callback;
        Boolean saveRequested = this.saveRequested;
        // A fresh DerivedState is built from the same timestamp on each invocation.
        DerivedState state = new DerivedState(timestamp);
        ResolveInfo resolveInfo = this.resolveInfo;
        String key = this.key;
        action.invoke(this.context, resolveInfo, saveRequested, key, state);
        // This runs after the callback, so the handle is still open while the callback runs.
        closeable.close();
        return Unit.INSTANCE;
    }
}
