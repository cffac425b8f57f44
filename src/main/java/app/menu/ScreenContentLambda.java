/*
 * Holds the arguments of one deferred composable call and replays it with the Composer passed to
 * invoke, choosing the menu or the player by switchIndex. Each constructor fixes switchIndex and
 * fills the shared untyped fields, so invoke casts them back, and a field of the wrong type fails
 * with ClassCastException. The two int fields swap roles: changedBits is the menu's changed mask
 * but a plain player argument, and renderFlags is the reverse.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Data;
import com.brivotor.core.domain.model.Stats;

import java.util.Map;

import app.shimmer.ActionCallback;
import app.ui.templates.PlayerWidgetKt;

import lu.f0_2;

import androidx.compose.foundation.pager.PagerState;

import zu.p_2;

// Composable content lambda shared by the menu screen (0) and the player widget (1).
public final class ScreenContentLambda implements p_2 {
    /**
     * Field types depend on switchIndex: for 0, payload is a String, extra an ActionCallback and
     * overrides a Map; for 1 they are Data, Stats and PagerState.
     */
    public final Object extra;
    public final String key;
    public final Object overrides;
    public final Object payload;
    public final int renderFlags;
    public final int changedBits;
    public final int switchIndex;

    /**
     * Sets switchIndex to 1. flags goes to changedBits and later reaches renderPlayer as an
     * ordinary argument, while remainingDepth goes to renderFlags and becomes the player's changed
     * mask.
     */
    public ScreenContentLambda(Data data, int flags, String templateId, Stats stats, PagerState cache, int remainingDepth) {
        this.switchIndex = 1;
        this.payload = data;
        this.changedBits = flags;
        this.key = templateId;
        this.extra = stats;
        this.overrides = cache;
        this.renderFlags = remainingDepth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 selects the menu; every other value, not just 1, falls to the player branch.
        switch (switchIndex) {
            case 0: {
                ((Composer) p1).getClass();
                ((Integer) p2).intValue();
                // The cast and getClass call above throw for a wrong or null Composer, and the
                // Integer is read but unused. Bit 0 is set before normalizing, so a stored 4
                // enters updateChangedFlags as 5.
                int r2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                Map map = (Map) overrides;
                MenuContainer.Menu((String) key, (String) payload, (ActionCallback) extra, map, (Composer) p1, r2, renderFlags);
                return f0_2.a;
            }
            default: {
                ((Composer) p1).getClass();
                ((Integer) p2).intValue();
                // This local shadows the field, which is why the call reads this.changedBits for
                // the plain argument and passes the local as the mask.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                PlayerWidgetKt.renderPlayer((Data) payload, this.changedBits, (String) key, (Stats) extra, (PagerState) overrides, (Composer) p1, changedBits);
                return f0_2.a;
            }
        }
    }


    public ScreenContentLambda(int flags, int remainingDepth, String templateId, String activityName, Map eventParams, ActionCallback cache) {
        this.switchIndex = 0;
        this.key = templateId;
        this.payload = activityName;
        this.extra = cache;
        this.overrides = eventParams;
        this.changedBits = flags;
        this.renderFlags = remainingDepth;
    }
}
