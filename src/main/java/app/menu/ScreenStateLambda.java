/*
 * Replays MenuContainer.Menu with the stored key, label, callback and event map for the Composer
 * given as the first argument. Its constructor takes the same argument order as
 * ScreenContentLambda's menu constructor, but it keeps typed fields, so only the invoke arguments
 * are cast.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import app.shimmer.ActionCallback;

import lu.f0_2;

import zu.p_2;

public final class ScreenStateLambda implements p_2 {
    public final String key;
    public final String label;
    public final ActionCallback callback;
    public final Map eventParams;
    public final int changedBits;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Composer) p1).getClass();
        ((Integer) p2).intValue();
        // changedBits with bit 0 set becomes Menu's changed mask; a stored 6 is normalized from 7.
        int r2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Map map = this.eventParams;
        MenuContainer.Menu(this.key, this.label, this.callback, map, (Composer) p1, r2, this.flags);
        return f0_2.a;
    }

    /**
     * remainingDepth is stored as flags and passed to Menu as its default mask.
     */
    public ScreenStateLambda(int changedBits, int remainingDepth, String templateId, String activityName, Map eventParams, ActionCallback cache) {
        this.key = templateId;
        this.label = activityName;
        this.callback = cache;
        this.eventParams = eventParams;
        this.changedBits = changedBits;
        this.flags = remainingDepth;
    }
}
