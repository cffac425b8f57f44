/*
 * Captures the arguments of PagerIndicatorKt.CustomIndicator and re-issues the call when invoked
 * with a Composer. Only the Composer comes from the caller. The integer second argument is unboxed
 * but ignored, and every other argument comes from a stored field.
 */
package indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;

import java.util.List;

import lu.f0_2;

import androidx.compose.foundation.pager.PagerState;

import zu.p_2;

public final class ContentLambda implements p_2 {
    public final PagerModel items;
    public final Config config;
    public final float flag;
    public final int params;
    public final List repository;
    public final PagerState state;
    public final int flags;
    public final androidx.compose.runtime.internal.ComposableLambda scope;
    public final int changedBits;
    public final int modifier;

    /**
     * Parameters land in differently named fields: cellType in params, params in changedBits,
     * columnWidth in state, wrapOptions in flags and modifiers in scope.
     */
    public ContentLambda(PagerModel launchInfiniteCelebroScrollJob, Config cardState, float startScale, int cellType, List content, PagerState columnWidth, int wrapOptions, androidx.compose.runtime.internal.ComposableLambda modifiers, int params, int modifier) {
        this.items = launchInfiniteCelebroScrollJob;
        this.config = cardState;
        this.flag = startScale;
        this.params = cellType;
        this.repository = content;
        this.state = columnWidth;
        this.flags = wrapOptions;
        this.scope = modifiers;
        this.changedBits = params;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Composer) p1).getClass();
        ((Integer) p2).intValue();
        int r2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PagerModel pagerModel = this.items;
        Config stickerSource = this.config;
        List list = this.repository;
        androidx.compose.runtime.internal.ComposableLambda scope = this.scope;
        int i3 = this.modifier;
        // scope is cast to Function3 only at the call, so a value that does not implement it fails
        // here with ClassCastException. modifier is passed through unchanged as the last argument,
        // after the normalized mask.
        PagerIndicatorKt.CustomIndicator(pagerModel, stickerSource, this.flag, this.params, list, this.state, this.flags, (kotlin.jvm.functions.Function3) scope, (Composer) p1, r2, i3);
        return f0_2.a;
    }
}
