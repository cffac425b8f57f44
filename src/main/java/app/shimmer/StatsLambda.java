/*
 * Replays a call to TemplateItemContent.StatsItem with nine captured values and the Composer,
 * returning Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Stats;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;

public final class StatsLambda implements Function2 {
    /**
     * Boxed, so it may hold null and is forwarded as is.
     */
    public final Integer rank;
    public final PagerState state;
    public final String title;
    public final long id;
    public final int index;
    public final String subtitle;
    public final boolean selected;
    public final Stats stats;
    public final String description;

    /**
     * Takes the values in the same order as StatsItem's parameters, which invoke keeps.
     */
    public StatsLambda(String title, long id, int index, String subtitle, boolean selected, Stats stats, String description, Integer rank, PagerState state, int ignored) {
        this.title = title;
        this.id = id;
        this.index = index;
        this.subtitle = subtitle;
        this.selected = selected;
        this.stats = stats;
        this.description = description;
        this.rank = rank;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // No changed flags are stored here, so every invoke passes updateChangedFlags(1), the same
        // value each time, unlike the wrappers that OR bit 1 into a captured value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TemplateItemContent.StatsItem(this.title, this.id, this.index, this.subtitle, this.selected, this.stats, this.description, this.rank, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
