/*
 * Ties together an orientation listener, its context, the last orientation reported and the
 * callback that hears about changes. b_ switches the listener off.
 */
package player;

import android.content.Context;

public final class OrientationOwner implements com.jwplayer.lifecycle.d_2 {

    public OrientationWatcher listener;

    public MainRepository callback;

    public Context context;

    public int orientation;

    @Override
    public void b_() {
        listener.disable();
    }
}
