/*
 * Holds a deferred call. The constructor captures two object arguments, one int and a task
 * selector, and run() casts them to the types the chosen branch needs. Task 0 reports a DRM
 * session acquisition to a listener, using the dispatcher's window index and media period with the
 * int. Any other selector forwards a postback listener, a string and the int to a helper.
 */
package androidx.media3.exoplayer.drm;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinPostbackListener;

public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object firstArg, int intArg, int taskType, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A taskType that doesn't match the stored objects fails with ClassCastException when run,
        // not when the object is built.
        switch (taskType) {
            case 0:
                ((DrmSessionEventListener) secondArg).onDrmSessionAcquired(((DrmSessionEventListener.EventDispatcher) firstArg).windowIndex, ((DrmSessionEventListener.EventDispatcher) firstArg).mediaPeriodId, intArg);
                return;
            default:
                l2_2.s((AppLovinPostbackListener) firstArg, (String) secondArg, intArg);
                return;
        }
    }
}
