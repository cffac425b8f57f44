/*
 * Runs one of eight two-argument behaviours, chosen by kind, over a single stored target. Kind 0
 * reads both arguments as floats, hands node.N1() and a new f0.x1_2 to lv.f_2.b, and returns true.
 * Kind 6 filters a Long. Kinds 1 to 5 render a composable with the target. Any other kind turns
 * the target's list into a checked copy.
 */
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.media3.exoplayer.ExoPlayer;

import app.reels.PlaybackProgressKt;
import app.shimmer.ChartComposablesKt;
import app.ui.KvkkConsentPopup;
import app.ui.templates.TemplateInfoBarKt;
import app.ui.templates.TemplateNextMatchKt;

import com.brivotor.core.domain.model.InfoBar;
import com.brivotor.core.domain.model.NextMatchModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lu.f0_2;

import zu.p_2;

public final class SlotContent
implements p_2 {
    /**
     * Values 0 to 6 each have their own case, and any other value takes the list path after the
     * switch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind and is cast inside each branch, so a mismatched pair fails
     * with ClassCastException.
     */
    public final Object target;

    public SlotContent(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Both arguments must be Numbers, for example Integer or Float, and are narrowed
                // to float.
                float x = ((Number)object).floatValue();
                float y = ((Number)object2).floatValue();
                f0.v1_2 node = (f0.v1_2)this.target;
                lv.f_2.b(node.N1(), null, null, new f0.x1_2(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 6: {
                Long value = (Long)object2;
                long l = value;
                // Returns the Long unchanged when c1.c1_2.a accepts it for the target, and null
                // otherwise.
                if (!c1.c1_2.a((c1.a1_2)this.target, l)) {
                    value = null;
                }
                return value;
            }
            case 5: {
                Composer composer = (Composer)object;
                object2 = (NextMatchModel.Match)this.target;
                // Every composable case passes the result of updateChangedFlags as the
                // changed-flags argument of the call below it.
                object = RecomposeScopeImplKt.updateChangedFlags(1);
                TemplateNextMatchKt.MatchScoreText((NextMatchModel.Match)object2, composer, (Integer)object);
                return f0_2.a;
            }
            case 4: {
                Composer composer = (Composer)object;
                object2 = (InfoBar)this.target;
                object = RecomposeScopeImplKt.updateChangedFlags(1);
                TemplateInfoBarKt.InfoBarContent((InfoBar)object2, composer, (Integer)object);
                return f0_2.a;
            }
            case 3: {
                Composer composer = (Composer)object;
                object2 = (Modifier)this.target;
                object = RecomposeScopeImplKt.updateChangedFlags(1);
                ChartComposablesKt.shimmerTiles((Modifier)object2, composer, (Integer)object);
                return f0_2.a;
            }
            case 2: {
                Composer composer = (Composer)object;
                object2 = (ExoPlayer)this.target;
                object = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaybackProgressKt.PlaybackProgress((ExoPlayer)object2, composer, (Integer)object);
                return f0_2.a;
            }
            case 1: {
                Composer composer = (Composer)object;
                object2 = (androidx.compose.runtime.internal.ComposableLambda)this.target;
                // This case passes 7 instead of 1 as the changed-flags input.
                object = RecomposeScopeImplKt.updateChangedFlags(7);
                KvkkConsentPopup.ConsentPopupContainer((androidx.compose.runtime.internal.ComposableLambda)object2, composer, (Integer)object);
                return f0_2.a;
            }
            default: 
        }
        // Reached only when kind matches none of the cases, because each case returns.
        t1.o_2 scope = (t1.o_2)object;
        // The target must be a two-argument function that returns a List, or the cast throws
        // ClassCastException.
        List list = (List)((p_2)this.target).invoke(scope, object2);
        Collection collection = (Collection)list;
        int n = collection.size();
        for (int i = 0; i < n; ++i) {
            Object item = list.get(i);
            // Null items are skipped. The first non-null item that scope.a rejects stops the loop
            // with an exception, for example "item at index 2 can't be saved: X".
            if (item == null || scope.a(item)) continue;
            object = new StringBuilder("item at index ");
            ((StringBuilder)object).append(i);
            ((StringBuilder)object).append(" can't be saved: ");
            ((StringBuilder)object).append(item);
            throw new IllegalArgumentException(((StringBuilder)object).toString().toString());
        }
        // An empty list yields null rather than an empty list, and a non-empty one is copied into
        // a new ArrayList.
        object2 = collection.isEmpty() ^ true ? new ArrayList(collection) : null;
        return object2;
    }

    /**
     * This constructor takes kind from its last argument.
     */
    public SlotContent(Object object, int n, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
