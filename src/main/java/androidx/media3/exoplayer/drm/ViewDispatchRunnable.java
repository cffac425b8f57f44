/*
 * Holds a deferred call with one int and four untyped arguments; run() picks a branch by selector
 * and passes them, cast, to a static helper. Selector 0 delivers an offline license result to the
 * license helper: the int, a byte array, a future and one more value. Any other value forwards the
 * int, two view groups and one more object to an ad helper.
 */
package androidx.media3.exoplayer.drm;

import android.view.ViewGroup;

import androidx.media3.common.t_2;

import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.p7_2;
import com.inmobi.media.y7_2;

public final class ViewDispatchRunnable implements Runnable {
    public final int taskType;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The selector is the last constructor parameter, with the int in second place after the first
     * object.
     */
    public ViewDispatchRunnable(Object firstArg, int intArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                OfflineLicenseHelper.d((OfflineLicenseHelper) this.firstArg, this.intArg, (byte[]) this.secondArg, (SettableFuture) this.thirdArg, (t_2) this.fourthArg);
                return;
            default:
                y7_2.a((y7_2) this.firstArg, this.intArg, (ViewGroup) this.secondArg, (ViewGroup) this.thirdArg, (p7_2) this.fourthArg);
                return;
        }
    }
}
