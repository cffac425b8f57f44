/*
 * Composable lambda that hands its captured content to one of five renderers chosen by variant:
 * DetailImage, TemplateFullStandings, WidgetViews.drawWidget, CellLayoutsKt.DataCard, or
 * DetailPageIndicator for any value outside 0 to 3. Every branch ORs the captured changed value
 * with 1, runs it through androidx.compose.runtime.i3_2.a and passes the result as the renderer's
 * last argument, with the Compose composer from invoke's first argument before it.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import com.brivotor.core.domain.model.Data;
import indicator.DetailPageIndicatorKt;

/**
 * Composable lambda that picks a renderer by variant. content is Data for 0 to 3 and an androidx.compose.foundation.pager.PagerState
 * for every other value.
 */
public final class ContentRouter implements zu.p_2 {
    // Selects which composable renders the content.
    public final int variant;
    public final Object content;
    public final int changed;

    /**
     * variant comes last, e.g. new ContentRouter(data, 0, 3) renders DataCard with i3_2.a(1), and
     * new ContentRouter(pagerState, 2, 9) renders DetailPageIndicator with i3_2.a(3).
     */
    public ContentRouter(Object content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // ORing with 1 sets bit 0 whatever changed holds: 0 gives 1, 6 gives 7, and 5
                // stays 5.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                DetailImageTemplateKt.DetailImage((Data) this.content, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                TemplateFullStandingsKt.TemplateFullStandings((Data) this.content, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                // Variants 2 and 3 reach the same drawWidget and DataCard calls that DataRouter
                // makes for its variant 1 and default.
                WidgetViews.drawWidget((Data) this.content, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                CellLayoutsKt.DataCard((Data) this.content, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                // A Data here, or an androidx.compose.foundation.pager.PagerState in variants 0 to 3, throws ClassCastException.
                DetailPageIndicatorKt.DetailPageIndicator((androidx.compose.foundation.pager.PagerState) this.content, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
        }
    }
}
