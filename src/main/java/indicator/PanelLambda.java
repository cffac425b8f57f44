/*
 * Re-issues PagerContainerKt.PagerIndicator with two pager models, a PagerState and a Config
 * captured at construction, using the Composer given on invocation. The integer second argument is
 * ignored.
 */
package indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;

import lu.f0_2;

import androidx.compose.foundation.pager.PagerState;

import zu.p_2;

public final class PanelLambda implements p_2 {
    public final PagerModel state;
    public final PagerState repository;
    public final Config settings;
    public final PagerModel other;
    public final int changedBits;

    /**
     * pagerModelWithInfiniteScroll is stored in other and passed as PagerIndicator's fourth
     * argument.
     */
    public PanelLambda(PagerModel state, PagerState repository, Config config, PagerModel pagerModelWithInfiniteScroll, int i) {
        this.state = state;
        this.repository = repository;
        this.settings = config;
        this.other = pagerModelWithInfiniteScroll;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Composer) p1).getClass();
        ((Integer) p2).intValue();
        // Bit 0 is set before normalizing; a stored 2 enters updateChangedFlags as 3.
        int r1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PagerContainerKt.PagerIndicator(this.state, this.repository, this.settings, this.other, (Composer) p1, r1);
        return f0_2.a;
    }
}
