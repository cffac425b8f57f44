/*
 * Packages one of nine deferred calls as a Runnable: the constructor stores three untyped
 * arguments with an integer selector, and run() casts them to the types the selected branch
 * expects and forwards them. Branches cover an offline-license completion, several ad SDK
 * callbacks, delivery of a load event through a source event dispatcher, and attaching a view's
 * root surface control to a sync group. Nothing is checked when the object is built, so a selector
 * that doesn't match the stored argument types fails only at run time, with a ClassCastException.
 */
package androidx.media3.exoplayer.drm;

import app.compat.SyncAndCursorCompat;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;

import androidx.appcompat.widget.w_2;
import androidx.media3.exoplayer.analytics.w0_2;
import androidx.media3.ui.PlayerView;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.s3_2;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.D5;
import com.ironsource.vj_2;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.vungle.ads.internal.protos.Sdk$SDKError;
import com.vungle.ads.internal.util.j_2;

import app.pixelcopy.SyncCallback;

import app.validation.PlaybackController;

import source.LoadInfo;
import source.SourceEventDispatcher;
import source.SourceInfo;

import util.Checks;

public final class DrmCallbackRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Argument order differs from field order: the selector comes second, so callers pass
     * firstArg, taskType, secondArg, thirdArg.
     */
    public DrmCallbackRunnable(Object firstArg, int taskType, Object secondArg, Object thirdArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                OfflineLicenseHelper.a((DrmSession) this.secondArg, (OfflineLicenseHelper) this.firstArg, (SettableFuture) this.thirdArg);
                return;
            case 1:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.firstArg, (String) this.secondArg, (MaxError) this.thirdArg);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.o((com.applovin.impl.mediation.g_2) this.firstArg, (MaxAdapterResponseParameters) this.secondArg, (Activity) this.thirdArg);
                return;
            case 3:
                s3_2.d((s3_2) this.firstArg, (String) this.secondArg, (Runnable) this.thirdArg);
                return;
            case 4:
                vj_2.d((InitRequest) this.firstArg, (Context) this.secondArg, (InitListener) this.thirdArg);
                return;
            case 5:
                com.vungle.ads.p_2.c((Sdk$SDKError.b_2) this.firstArg, (String) this.secondArg, (j_2) this.thirdArg);
                return;
            case 6:
                D5.a((D5) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 7:
                {
                    // Reaches the event dispatcher of the controller that owns this listener
                    // through the listener's outer-instance reference.
                    SourceEventDispatcher eventDispatcher = ((PlaybackController.EventListener) this.firstArg).this$0.eventDispatcher;
                    // secondArg carries two values in one Pair: an Integer in first and a period
                    // id in second, both passed to onLoadEvent with the load info from thirdArg.
                    Pair pair = (Pair) this.secondArg;
                    eventDispatcher.onLoadEvent((Integer) pair.first, (SourceInfo.PeriodId) pair.second, (LoadInfo) this.thirdArg);
                    return;
                }
            default:
                {
                    PlayerView.e_2 surfaceSync = (PlayerView.e_2) this.firstArg;
                    // getRootSurfaceControl may return null; in that case this branch does nothing
                    // at all, and the runnable in thirdArg is not run either.
                    AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.secondArg).getRootSurfaceControl();
                    if (rootSurfaceControl != null) {
                        // A new sync group is created and assigned to the helper's field a before
                        // the root surface control is added to it; the boolean that add returns is
                        // passed to checkState.
                        Checks.checkState((surfaceSync.a = SyncAndCursorCompat.createSyncGroup()).add(rootSurfaceControl, new SyncCallback(1)));
                        ((Runnable) this.thirdArg).run();
                        // This runs after the thirdArg runnable, so whatever that runnable changes
                        // is already in place before this final call on the root surface control.
                        w0_2.l(rootSurfaceControl, w_2.h());
                    }
                    return;
                }
        }
    }
}
