/*
 * Holds a deferred call with two untyped arguments and a selector, which run() unpacks. Selector 0
 * hands a preacquired session reference and its second argument to that reference's static helper.
 * Any other value passes an offline license helper and a settable future to the helper's static
 * method.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.t_2;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmTaskRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public DrmTaskRunnable(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                DefaultDrmSessionManager.PreacquiredSessionReference.b((DefaultDrmSessionManager.PreacquiredSessionReference) firstArg, (t_2) secondArg);
                return;
            default:
                OfflineLicenseHelper.b((OfflineLicenseHelper) firstArg, (SettableFuture) secondArg);
                return;
        }
    }
}
