/*
 * Replays a call to TemplateItemContentKt.TemplateItemContent with fourteen captured values when
 * Compose invokes it with a Composer. The constructor follows the callee's parameter order; invoke
 * inserts the Composer after label. changedFlags is OR-ed with 1 and passed through
 * updateChangedFlags, while extraFlags goes last unchanged.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Stats;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;

/**
 * Holds every argument of TemplateItemContent. Five String fields and two boolean fields share a
 * type, so passing them in the wrong order still compiles; invoke must keep the constructor order.
 */
public final class StatsContentLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final long id;
    public final int index;
    public final String subtitle;
    public final String caption;
    public final boolean selected;
    public final Stats stats;
    public final String description;
    /**
     * Boxed Integer, so null can be stored; it is forwarded as the object without being unboxed
     * here.
     */
    public final Integer rank;
    public final PagerState state;
    public final String label;
    public final int changedFlags;
    public final int extraFlags;

    public StatsContentLambda(boolean enabled, String title, long id, int index, String subtitle, String caption, boolean selected, Stats stats, String description, Integer rank,
            PagerState state, String label, int changedFlags, int extraFlags) {
        this.enabled = enabled;
        this.title = title;
        this.id = id;
        this.index = index;
        this.subtitle = subtitle;
        this.caption = caption;
        this.selected = selected;
        this.stats = stats;
        this.description = description;
        this.rank = rank;
        this.state = state;
        this.label = label;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The flags are computed before the call; for example, a changedFlags of 6 becomes
        // updateChangedFlags(7).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.label;
        int extra = this.extraFlags;
        // label is the twelfth value and the last String, placed just before the Composer;
        // swapping any two of the String or boolean arguments here would still compile.
        TemplateItemContentKt.TemplateItemContent(this.enabled, this.title, this.id, this.index, this.subtitle, this.caption, this.selected, this.stats, this.description, this.rank, this.state, str, composer, flags, extra);
        return Unit.INSTANCE;
    }
}
