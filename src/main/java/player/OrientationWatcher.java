/*
 * Listens for device orientation events and turns each one into an orientation read from the
 * owning activity's screen state. Only a value that differs from the one stored on the owner is
 * passed to the owner's callback. The owner therefore needs its context and callback set before
 * events arrive.
 */
package player;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

import display.ScreenUtils;

public final class OrientationWatcher extends OrientationEventListener {
    public final OrientationOwner owner;

    public OrientationWatcher(OrientationOwner owner1, Context context) {
        super(context, 3);
        this.owner = owner1;
    }

    @Override
    public final void onOrientationChanged(int rotation) {
        Context context = this.owner.context;
        // A context that is not an Activity causes every event to be ignored.
        if (context instanceof Activity) {
            var conf = ScreenUtils.screenState((Activity) context);
            var resOrientation = ScreenUtils.orientationOf(conf);

            OrientationOwner owner = this.owner;
            // The stored value is updated before the callback runs. Many sensor events during one
            // turn therefore yield a single callback, and the callback sees the new value already
            // stored.
            if (resOrientation != owner.orientation) {
                owner.orientation = resOrientation;
                owner.callback.onOrientationChanged(resOrientation);
            }
        }
    }
}
